/*
 * Sets the sheet up through DialogConfigurer before CommonBottomDialog's own onCreate runs.
 */
package com.bririvik.fqsa.module.home

import android.os.Bundle
import com.bririvik.fqsa.databinding.DialogBottomLabelBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/**
 * The label sheet of the home screen, shown in HomeFragment's child fragment manager:
 * DialogConfigurer sets its layout and LabelDialogInitLambda fills it.
 */
class LabelDialog : CommonBottomDialog<DialogBottomLabelBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireParentFragment throws if there is no parent fragment, and the cast throws
        // ClassCastException if the parent is not a HomeFragment. A fresh BooleanRef, starting
        // false, is made for each creation.
        DialogConfigurer(Ref.BooleanRef(), requireParentFragment() as HomeFragment).invoke(this)
        super.onCreate(savedInstanceState)
    }
}
