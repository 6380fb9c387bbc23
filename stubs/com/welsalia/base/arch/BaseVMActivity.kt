// Stand-in for the maker's activity base (com.welsalia.base.arch.BaseVMActivity), which no registry
// serves. onCreate inflates the binding of the VB type argument and shows it, then runs the init
// hooks; the view model of the VM type argument comes from Koin where the app registers it, else
// from the default AndroidViewModelFactory.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.common.AhzyCommon

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BindingActivity<VB, VM>() {

    @Suppress("PropertyName")
    val TAG: String = javaClass.simpleName

    /** The screen's view model; subclasses may supply their own. */
    open val mViewModel: VM
        get() = getViewModel()

    fun getViewBind(): VB = mViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLoginRequired() && !AhzyCommon.isLogin(this)) {
            finish()
            return
        }
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (!isSupportToolbar()) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(isNeedBackIcon())
        }
        mViewBinding = createViewBinding()
        setContentView(mViewBinding.root)
        onActivityCreated(savedInstanceState)
        initViews(savedInstanceState)
    }

    /** Inflates the binding of the VB type argument. */
    protected open fun createViewBinding(): VB = ArchReflect.inflateBinding(this, layoutInflater, null)

    /** Init hook, run once the binding is shown. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    /** Init hook, run after onActivityCreated. */
    open fun initViews(savedInstanceState: Bundle?) {}

    open fun isFullScreen(): Boolean = false

    /** Whether the page may be closed by a swipe; this host offers no swipe-back gesture. */
    open fun isSwipeEnabled(): Boolean = true

    open fun isSupportToolbar(): Boolean = true

    open fun isNeedBackIcon(): Boolean = true

    /** Whether the screen is shown to a signed-in user only; it closes otherwise. */
    open fun isLoginRequired(): Boolean = false

    /** Whether the back key goes to onBackKeyPress() instead of closing the screen. */
    open fun isNeedListenBackKey(): Boolean = false

    open fun onBackKeyPress() {
        finish()
    }

    /** What the back key does unless onBackKeyPress() takes it: leaves this screen, for the main
     *  one where a screen says so. */
    open fun backToMain() {
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isNeedListenBackKey()) {
            onBackKeyPress()
        } else {
            backToMain()
        }
    }
}
