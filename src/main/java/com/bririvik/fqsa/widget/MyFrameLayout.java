/*
 * Frame layout that consumes every touch. dispatchTouchEvent returns true without calling super,
 * so neither interception, any child nor onTouchEvent ever sees the event.
 */
package com.bririvik.fqsa.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class MyFrameLayout extends FrameLayout {
    public MyFrameLayout(@NonNull Context context) {
        super(context, null, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
