/*
 * A bottom popup with a text field and a save view; tapping save passes the field's current text
 * to onClick and then dismisses the popup.
 */
package com.bririvik.fqsa.module.home

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.bririvik.fqsa.R
import com.lxj.xpopup.core.BottomPopupView

class CustomerEditTextDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.label_edittext_dialog
    }
    /**
     * Must be set before save is tapped to receive the text; when null the text is dropped, but
     * the popup still closes.
     */
    var onClick: ((String) -> Unit)? = null
    override fun onCreate() {
        val editText = findViewById<EditText>(R.id.et_label)!!
        val textView = findViewById<TextView>(R.id.tv_save)!!
        textView.setOnClickListener {
            onClick?.invoke(editText.text.toString())
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
