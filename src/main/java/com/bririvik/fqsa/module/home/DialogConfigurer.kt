package com.bririvik.fqsa.module.home

import com.rainy.dialog.buttom.CommonBottomDialog

import kotlin.jvm.internal.Ref

/**
 * isEdit is a shared BooleanRef, so the dismiss listener sees changes made while the dialog is
 * open.
 */
class DialogConfigurer(private val isEdit: Ref.BooleanRef, private val fragment: HomeFragment) :
    (CommonBottomDialog) -> Unit {
    override fun invoke(it: CommonBottomDialog) {
        it.layoutId = com.bririvik.fqsa.R.layout.label_dialog
        // Full screen width, with a 70% dim behind the dialog.
        it.setWidthScale(1f)
        it.dimAmount = 0.7f

        it.setDialogDismissListener(

            LabelDialogInitLambda(it, isEdit, fragment)
        )
    }
}
