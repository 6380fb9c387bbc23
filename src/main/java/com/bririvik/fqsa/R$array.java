/*
 * Holds the integer ID of the one array resource, used when looking it up by ID.
 */
package com.bririvik.fqsa;

public final class R$array {
  public static final int chinese_week_string_array = 0x7f030002;
}
