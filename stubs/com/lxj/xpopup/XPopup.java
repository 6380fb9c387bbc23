// Stand-in for XPopup (com.lxj.xpopup): the builder that configures and shows a custom popup,
// written from the app's callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput;
        private boolean isDestroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Opens the soft keyboard on the popup's first text field when it shows. */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Lets the popup go once dismissed; it cannot be shown again then. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setUp(autoOpenSoftInput, isDestroyOnDismiss);
            return popupView;
        }
    }
}
