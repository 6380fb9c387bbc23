/*
 * Configures its window in onStart from three public fields, so they must be set before the dialog
 * starts. It routes both buttons and any cancel into emitter, where the clicked view's id tells
 * the choices apart.
 */
package com.bririvik.fqsa.module.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bririvik.fqsa.databinding.DialogRecordRemindBinding
import com.bririvik.fqsa.module.base.BaseDialogFragment

/**
 * Asks after a give-up whether the failed task is kept: both buttons go to [emitter], which is read
 * at click time, so it may be set after showDialog. Cancelling discards the task like noRecord.
 */
class RecordRemindDialog : BaseDialogFragment<DialogRecordRemindBinding>() {

    /**
     * false by default, so a tap outside the dialog does not cancel it.
     */
    var cancelWindowOnTouchOutside = false
    var mGravity = Gravity.CENTER
    var canceledBack = false
    var emitter: View.OnClickListener? = null

    override fun initView() {
        // With emitter null, both buttons do nothing.
        mViewBinding.noRecord.setOnClickListener { emitter?.onClick(it) }
        mViewBinding.record.setOnClickListener { emitter?.onClick(it) }
    }

    override fun onStart() {
        super.onStart()
        requireDialog().apply {
            setCanceledOnTouchOutside(cancelWindowOnTouchOutside)
            // With canceledBack false the dialog's cancelable state is left as the base class set
            // it; true lets back cancel it and so reach onCancel.
            if (canceledBack) {
                setCancelable(true)
                setOnKeyListener(null)
            }
            // 0 (no gravity) keeps the dialog's own placement.
            if (mGravity != Gravity.NO_GRAVITY) window?.setGravity(mGravity)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Passes the noRecord view, so the listener takes the same branch as a noRecord click.
        // mViewBinding must already be created by then.
        emitter?.onClick(mViewBinding.noRecord)
    }

    fun showDialog(manager: FragmentManager) {
        // The fragment tag is the class's simple name, "RecordRemindDialog".
        show(manager, javaClass.simpleName)
    }
}
