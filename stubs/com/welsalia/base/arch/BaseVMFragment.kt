// Stand-in for the maker's fragment base (com.welsalia.base.arch.BaseVMFragment), which no registry
// serves. onCreateView inflates the binding of the VB type argument; the view model of the VM type
// argument comes from Koin where the app registers it, else from the default AndroidViewModelFactory.
package com.welsalia.base.arch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BindingFragment<VB, VM>() {

    @Suppress("PropertyName")
    val TAG: String = javaClass.simpleName

    /** The page's view model; subclasses may supply their own. */
    open val mViewModel: VM
        get() = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNeedListenBackKey()) {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackKeyPress()
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ArchReflect.inflateBinding(this, inflater, container)
        val binding = mViewBinding
        if (isBindingEnabled() && binding is ViewDataBinding) {
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDefaultEnabled() && view.background == null) {
            view.setBackgroundColor(Color.WHITE)
        }
        if (isFullScreen()) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val host = activity as? AppCompatActivity
        if (!isSupportToolbar()) host?.supportActionBar?.hide() else host?.supportActionBar?.show()
        initStatusBar()
    }

    /** Hook for the page's status-bar style, run once its view exists. */
    open fun initStatusBar() {}

    /** Whether the data binding gets the view's lifecycle owner from the base. */
    open fun isBindingEnabled(): Boolean = true

    /** Whether the page gets the default (white) background when its layout sets none. */
    open fun isDefaultEnabled(): Boolean = true

    open fun isFullScreen(): Boolean = false

    open fun isSupportToolbar(): Boolean = true

    /** Whether the back key goes to onBackKeyPress() while this page is shown. */
    open fun isNeedListenBackKey(): Boolean = false

    open fun onBackKeyPress() {
        pop()
    }

    /** The toolbar's back arrow: closes the page. */
    open fun onToolbarBackPress() {
        pop()
    }

    /** Closes this page: pops it from the back stack, or finishes its host activity. */
    fun pop() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            activity?.finish()
        }
    }
}
