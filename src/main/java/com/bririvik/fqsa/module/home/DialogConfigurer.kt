package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.databinding.DialogBottomLabelBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import kotlin.jvm.internal.Ref

/**
 * isEdit is a shared BooleanRef, so the bind callback sees changes made while the dialog is
 * open.
 */
class DialogConfigurer(private val isEdit: Ref.BooleanRef, private val fragment: HomeFragment) :
    (CommonBottomDialog<DialogBottomLabelBinding>) -> Unit {
    override fun invoke(it: CommonBottomDialog<DialogBottomLabelBinding>) {
        it.layoutId = com.bririvik.fqsa.R.layout.dialog_bottom_label
        // Full screen width, with a 70% dim behind the dialog.
        it.setWidthScale(1f)
        it.dimAmount = 0.7f

        it.setAction(

            LabelDialogInitLambda(it, isEdit, fragment)
        )
    }
}
