/*
 * NestedScrollView whose computeScrollDeltaToGetChildRectOnScreen returns 0, so it never scrolls
 * on its own to bring a focused or requested child into view. Scroll changes go only to the base
 * class.
 */
package com.bririvik.fqsa.widget;

import android.content.Context;
import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import scroll.ScrollViewListener;

public class ObservableScrollView extends NestedScrollView {
    public ObservableScrollView(Context context) {
        super(context);
    }

    public void setScrollViewListener(ScrollViewListener listener) {}

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
