/*
 * Holds integer identifiers for style resources, so code can name each theme or dialog style by
 * constant.
 */
package com.bririvik.fqsa;

public final class R$style {
    public static final int BaseDialog = 2131886356;
    public static final int Dialog = 2131886364;
    public static final int QMUITopBar = 2131886480;
    public static final int Theme_Androidtomatovest1 = 2131886690;
    public static final int style_dialog = 2131887268;
}
