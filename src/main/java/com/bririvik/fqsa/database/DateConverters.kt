package com.bririvik.fqsa.database

/**
 * Registered as the database's type converter class, but declares no conversions.
 */
class DateConverters
