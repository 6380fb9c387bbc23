package com.bririvik.fqsa.module.main;

/**
 * Implementers receive start, stop and reset notifications from their caller.
 */
public interface MainCallback {
    void onStart();
    void onStop();
    void onReset();
}
