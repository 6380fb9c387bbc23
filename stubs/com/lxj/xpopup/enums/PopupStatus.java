// Stand-in for XPopup (com.lxj.xpopup): the states of a popup, written from the app's callers.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
