/*
 * Maps attribute names to the integer IDs that view code can use to read attributes set in
 * layouts; all of them share the type prefix 0x7f04.
 */
package com.bririvik.fqsa;

public final class R$attr {
  public static final int countdownTime = 0x7f040161;

  public static final int ios = 0x7f040267;

  public static final int leftSwipe = 0x7f040341;

  public static final int progressTextColor = 0x7f040408;

  public static final int progressTextSize = 0x7f040409;

  public static final int ringColor = 0x7f0405ba;

  public static final int ringWidth = 0x7f0405bb;

  public static final int swipeEnable = 0x7f04061d;
}
