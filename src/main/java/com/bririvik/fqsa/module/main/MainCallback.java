package com.bririvik.fqsa.module.main;

/**
 * Implementers stop swiping, close, or swipe again when their pages ask.
 */
public interface MainCallback {
    void onDisableSwipe();
    void onCloseRequested();
    void onReset();
}
