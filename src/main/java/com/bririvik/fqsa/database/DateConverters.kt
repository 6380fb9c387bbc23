package com.bririvik.fqsa.database

/**
 * Declares no conversions; no entity stores a Date, so the database registers no converters.
 */
class DateConverters
