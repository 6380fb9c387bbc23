/*
 * Pairs arrays of attribute identifiers with index constants naming positions within them, used
 * when reading styled attributes.
 */
package com.bririvik.fqsa;

public final class R$styleable {
    public static final int CountDownView_countdownTime = 0;
    public static final int CountDownView_progressTextColor = 1;
    public static final int CountDownView_progressTextSize = 2;
    public static final int CountDownView_ringColor = 3;
    public static final int CountDownView_ringWidth = 4;
    /**
     * Five entries, in the order given by indexes 0 to 4 above.
     */
    public static final int[] CountDownView = {2130968929, 2130969608, 2130969609, 2130970042, 2130970043};
    /**
     * Indexes restart at zero, counting within SwipeMenuView's own array.
     */
    public static final int SwipeMenuView_ios = 0;
    public static final int SwipeMenuView_leftSwipe = 1;
    public static final int SwipeMenuView_swipeEnable = 2;
    public static final int[] SwipeMenuView = {2130969191, 2130969409, 2130970141};
}
