/*
 * Holds the ID of the one raw resource; the type byte here is 0x10, so the ID reads 0x7f100000.
 */
package com.bririvik.fqsa;

public final class R$raw {
  public static final int android_junk_code_keep = 0x7f100000;
}
