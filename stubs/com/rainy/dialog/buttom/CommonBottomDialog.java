// Stand-in for the rainy dialog library (com.rainy.dialog): the bind dialog shown full width at
// the bottom of the screen; written from the app's callers.
package com.rainy.dialog.buttom;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.rainy.dialog.CommonBindDialog;

public class CommonBottomDialog<VB extends ViewDataBinding> extends CommonBindDialog<VB> {

    public CommonBottomDialog() {
        setGravity(Gravity.BOTTOM);
        setWidthScale(1f);
    }
}
