/*
 * Int ids for two mipmap image resources, stored as consecutive entries.
 */
package com.welsalia.gravity;

public final class R$mipmap {
    public static final int live_loading = 0x7f0e0041;
    public static final int live_loading_cancel = 0x7f0e0042;
}
