package com.bririvik.fqsa.module.main;

/**
 * The name the pages cast their host activity to: the MainCallback of the activity that hosts
 * them (stop swiping, close, swipe again).
 */
public interface FragmentCallBack extends MainCallback {
}
