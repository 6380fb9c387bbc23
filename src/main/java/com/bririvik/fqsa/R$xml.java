/*
 * Integer identifiers for two XML resources, named for backup and data-extraction rules.
 */
package com.bririvik.fqsa;

public final class R$xml {
    public static final int backup_rules = 2132017155;
    public static final int data_extraction_rules = 2132017157;
}
