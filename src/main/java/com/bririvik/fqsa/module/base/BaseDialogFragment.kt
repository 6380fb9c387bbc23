/*
 * Base for dialog fragments that inflate a data-binding layout and launch coroutines on a
 * main-dispatcher scope owned by the fragment. onCreateView fills mViewBinding before calling the
 * subclass's initView, onCreateDialog builds a dialog that cannot be cancelled and has no
 * background, and onDetach cancels the scope.
 */
package com.bririvik.fqsa.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import listener.DialogKeyListener
import com.welsalia.base.util.ViewBindingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * Reading this before onCreateView has run throws, because it is lateinit.
     */
    lateinit var mViewBinding: VB

    /**
     * This is a getter, so it reads scope on each access rather than during construction.
     */
    final override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private val scope = MainScope()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), theme).apply {
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyListener(this@BaseDialogFragment))
        }

    final override fun onDetach() {
        super.onDetach()
        // The scope stays cancelled afterwards, so coroutines launched after a re-attach are
        // cancelled at once.
        cancel()
    }
}
