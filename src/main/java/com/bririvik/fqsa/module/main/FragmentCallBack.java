package com.bririvik.fqsa.module.main;

/**
 * Implemented by the activity that hosts the pages: fragments ask it to stop swiping, to close,
 * or to swipe again.
 */
public interface FragmentCallBack {
    void onDisableSwipe();
    void onCloseRequested();
    void onReset();
}
