// Stand-in for XPopup (com.lxj.xpopup): a popup that shows its layout (getImplLayoutId) in a
// dialog window, written from the app's callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    private PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean configured;
    private boolean autoOpenSoftInput;
    private boolean isDestroyOnDismiss;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setUp(boolean autoOpenSoftInput, boolean isDestroyOnDismiss) {
        this.configured = true;
        this.autoOpenSoftInput = autoOpenSoftInput;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated. */
    protected void onCreate() {
    }

    int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!configured) {
            throw new IllegalArgumentException("popupInfo is null, if your popup object is reused, do not set isDestroyOnDismiss(true) !");
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            created = true;
            onCreate();
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getPopupGravity());
        if (autoOpenSoftInput) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            EditText editText = firstEditText(this);
            if (editText != null) {
                editText.requestFocus();
            }
        }
        dialog.setOnDismissListener(d -> {
            popupStatus = PopupStatus.Dismiss;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = null;
            if (isDestroyOnDismiss) {
                configured = false;
            }
        });
        dialog.show();
        // The status goes to Show as soon as the dialog is shown, with no open animation, while
        // XPopup stays in Showing during its open animation and reaches Show only after it ends.
        popupStatus = PopupStatus.Show;
        return this;
    }

    public void dismiss() {
        if (dialog != null && popupStatus != PopupStatus.Dismissing && popupStatus != PopupStatus.Dismiss) {
            popupStatus = PopupStatus.Dismissing;
            dialog.dismiss();
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
