/*
 * View holding a selected index in selectedPosition, where -1 means none. Each ACTION_DOWN clears
 * it and requests a redraw before the base touch handling runs. setCurrentItem logs a position,
 * stores it and redraws. The items list of rectangles is emptied on every draw.
 */
package com.bririvik.fqsa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import logging.LogUtil;

public class RingView extends View {

    public final ArrayList<RectF> items = new ArrayList<>();

    public RingView(Context context) {
        super(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        items.clear();
    }

    public int selectedPosition = -1;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selectedPosition = -1;
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    private void setCurrentItem(int position) {
        LogUtil.d("RingView => Click To Position " + position);
        if (selectedPosition != position) {
            selectedPosition = position;
        }
        invalidate();
    }

}
