/*
 * Holds the ID of the single font resource, used for font lookups by ID.
 */
package com.bririvik.fqsa;

public final class R$font {
  public static final int app_font = 0x7f090000;
}
