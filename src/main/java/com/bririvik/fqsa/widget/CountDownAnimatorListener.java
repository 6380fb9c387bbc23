/*
 * Animator listener bound to a CountDownView. Its end callback only defers to the base adapter, so
 * the end of an animation triggers nothing more.
 */
package com.bririvik.fqsa.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CountDownAnimatorListener extends AnimatorListenerAdapter {
    public final CountDownView view;

    public CountDownAnimatorListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

}
