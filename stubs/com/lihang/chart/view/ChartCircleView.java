// Stand-in for the lihang chart library (com.lihang.chart): a ring chart that draws one slice per
// ChartCircleItem, in proportion to its number, with its label and share beside it; written from
// the app's callers.
package com.lihang.chart.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lihang.chart.utils.ChartCircleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a ring chart clockwise from the top (-90°). Each slice sweeps 360 times its number over
 * the total, scaled by progress. Each slice's text and whole-number percentage sit outside the
 * ring: numbers 1 and 3 give 90° and 270°, 25% and 75%. setItems redraws at once, or with anim set
 * runs progress from 0 to 1 over 800 ms. A non-positive total, or a view too small for the labels,
 * draws nothing.
 */
public class ChartCircleView extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<ChartCircleItem> items = new ArrayList<>();
    private float circleRate = 0.5f;
    private boolean anim;
    private float progress = 1f;
    private int textColor = Color.GRAY;

    public ChartCircleView(Context context) {
        this(context, null);
    }

    public ChartCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The ring's width as a share of its outer radius. */
    public void setCircleRate(float circleRate) {
        this.circleRate = circleRate;
        invalidate();
    }

    /** Whether new items grow in from zero. */
    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setItems(List<ChartCircleItem> items) {
        this.items.clear();
        this.items.addAll(items);
        if (anim) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (ChartCircleItem item : items) {
            total += item.number;
        }
        if (total <= 0) {
            return;
        }
        float textWidth = textPaint.measureText("0000000");
        float outer = Math.min(getWidth() / 2f - textWidth, getHeight() / 2f - textPaint.getTextSize() * 2);
        if (outer <= 0) {
            return;
        }
        float ringWidth = outer * circleRate;
        float middle = outer - ringWidth / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - middle, cy - middle, cx + middle, cy + middle);
        slicePaint.setStrokeWidth(ringWidth);
        float start = -90f;
        for (ChartCircleItem item : items) {
            float sweep = 360f * item.number / total * progress;
            slicePaint.setColor(ContextCompat.getColor(getContext(), item.color));
            canvas.drawArc(oval, start, sweep, false, slicePaint);
            double mid = Math.toRadians(start + sweep / 2);
            float lx = cx + (float) Math.cos(mid) * (outer + textWidth / 2);
            float ly = cy + (float) Math.sin(mid) * (outer + textPaint.getTextSize());
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.parseColor(item.textColor));
            canvas.drawText(item.text, lx, ly, textPaint);
            textPaint.setColor(textColor);
            canvas.drawText(item.number * 100 / total + "%", lx, ly + textPaint.getTextSize(), textPaint);
            start += sweep;
        }
    }
}
