/*
 * Maps color resource names to the integer IDs that resource lookups expect. Each field holds an
 * ID, not a color value. All IDs share the prefix 0x7f06, so only the low 16 bits tell the entries
 * apart.
 */
package com.bririvik.fqsa;

public final class R$color {
  /**
   * An ID passed where an ARGB color int is expected still compiles, since both are plain ints,
   * but it draws a wrong color; resolve it through the resources first.
   */
  public static final int black = 0x7f06003f;

  public static final int c_333333 = 0x7f06005b;

  public static final int c_40745 = 0x7f06005c;

  public static final int c_417D58 = 0x7f06005d;

  public static final int c_b9e0c5 = 0x7f06005e;

  public static final int c_bottom = 0x7f06005f;

  public static final int c_e1ebdc = 0x7f060060;

  public static final int c_f9d2b2 = 0x7f060061;

  public static final int c_ff8b35 = 0x7f060062;

  public static final int c_ffc698 = 0x7f060063;

  public static final int c_ffcea6 = 0x7f060064;

  public static final int color_38c5db = 0x7f06006d;

  public static final int color_3cd04f = 0x7f06006e;

  public static final int color_41e1c2 = 0x7f06006f;

  public static final int color_cc59f5 = 0x7f060070;

  public static final int color_ccf2f8 = 0x7f060071;

  public static final int color_d5f4ee = 0x7f060072;

  public static final int color_d7f9cc = 0x7f060073;

  public static final int color_f5dbfe = 0x7f060074;

  public static final int color_fb3780 = 0x7f060075;

  public static final int color_ff5454 = 0x7f060076;

  public static final int color_ff7714 = 0x7f060077;

  public static final int color_ff9b52 = 0x7f060078;

  public static final int color_ffb72b = 0x7f060079;

  public static final int color_ffc6c6 = 0x7f06007a;

  public static final int color_ffc79e = 0x7f06007b;

  public static final int color_ffd9e7 = 0x7f06007c;

  public static final int color_ffecc7 = 0x7f06007d;

  /**
   * IDs rise in name order but are not contiguous: c_ffecc7 ends at 0x007d and mine_desc_color
   * starts at 0x027d. Code must never derive one color's ID from another by adding an offset.
   */
  public static final int mine_desc_color = 0x7f06027d;

  public static final int mine_title_color = 0x7f06027e;

  public static final int purple_200 = 0x7f0602bd;

  public static final int purple_500 = 0x7f0602be;

  public static final int purple_700 = 0x7f0602bf;

  public static final int red = 0x7f0602ec;

  public static final int teal_200 = 0x7f0602fb;

  public static final int teal_700 = 0x7f0602fc;

  public static final int transparent = 0x7f060308;

  public static final int white = 0x7f060311;
}
