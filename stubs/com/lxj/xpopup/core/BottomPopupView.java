// Stand-in for XPopup (com.lxj.xpopup): a popup shown at the bottom of the screen, written from
// the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * No drag gesture closes this popup, while XPopup's bottom popup can be dragged down to dismiss
 * unless drag is turned off.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
