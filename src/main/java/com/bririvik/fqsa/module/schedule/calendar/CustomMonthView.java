/*
 * Draws each day cell of the calendar library's month grid: a filled circle behind the selected
 * day, a tinted circle behind today when it is not selected, a small red dot near the bottom of
 * days that have a scheme, and the day number in a paint chosen by day type. The constructor
 * builds the paints and pixel sizes once; onPreviewHook sets radius from the cell size, and the
 * circle-drawing hooks read radius, so it must run before they draw.
 */
package com.bririvik.fqsa.module.schedule.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.bririvik.fqsa.R;

public class CustomMonthView extends MonthView {
    public final Paint currentDayCirclePaint;
    public final Paint selectedTextPaint;
    public final Paint selectedCirclePaint;

    public final Paint dotPaint;
    public final int dotOffset;
    /**
     * Pixel values from dpToPx; dotRadius is a float but holds a whole number of pixels, since
     * dpToPx rounds to int first.
     */
    public final float dotRadius;
    /**
     * Stays 0 until onPreviewHook sets it from the cell size.
     */
    public int radius;

    public CustomMonthView(Context context) {
        super(context);

        Paint currentDayPaint = new Paint();
        selectedTextPaint = new Paint();
        dotPaint = new Paint();
        Paint schemePaint = new Paint();
        Paint selectTextPaint = new Paint();
        selectedCirclePaint = new Paint();
        currentDayCirclePaint = new Paint();

        currentDayPaint.setTextSize(dpToPx(context, 8));
        currentDayPaint.setColor(0xffffffff);
        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setFakeBoldText(true);

        selectedTextPaint.setColor(0xff489dff);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setStyle(Paint.Style.FILL);
        selectTextPaint.setTextAlign(Paint.Align.CENTER);
        selectTextPaint.setFakeBoldText(true);
        selectTextPaint.setColor(0xffffffff);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setColor(0xffeaeaea);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xffff0000);

        dotOffset = dpToPx(getContext(), 3);

        dotRadius = dpToPx(context, 2f);

        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setStrokeWidth(2);
        selectedCirclePaint.setColor(ContextCompat.getColor(context, R.color.c_f9d2b2));

        currentDayCirclePaint.setAntiAlias(true);
        currentDayCirclePaint.setStyle(Paint.Style.FILL);
        currentDayCirclePaint.setStrokeWidth(2);
        currentDayCirclePaint.setColor(ContextCompat.getColor(context, R.color.c_e1ebdc));
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: at density 2.75, 3dp gives 8.25 + 0.5 =
        // 8.75, cast to 8, and 2dp gives 5.5 + 0.5 = 6.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public final void onPreviewHook() {
        selectedTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Division happens before multiplying, so it truncates first: cells 100 by 90 give 90 / 11
        // = 8, times 5 = 40, keeping the circle's diameter of 80 inside the smaller side.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    // Marker dot near the bottom of a day cell that has a scheme
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Keep this position in step with the dot drawn in onDrawText, which uses the same formula.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 3, dotRadius, dotPaint);
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, radius, selectedCirclePaint);
        return true;
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected) {
        int cx = left + mItemWidth / 2;
        int cy = top + mItemHeight / 2;

        // Today gets the tint only when not selected, so a selected today shows just the selected
        // circle from onDrawSelected.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, radius, currentDayCirclePaint);
        }

        if (hasScheme) {
            // With cell height 120 px and dotOffset 8 px, the dot centre sits at top + 96, 24 px
            // above the cell bottom.
            canvas.drawCircle(left + mItemWidth / 2, top + mItemHeight - dotOffset * 3, dotRadius, dotPaint);
        }

        if (isSelected) {
            // Both branches use the baseline mTextBaseLine + top, so the digits do not shift when the
            // selection changes.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);

        } else {
            // Today uses the current-day paint; other days use the current-month paint, or the
            // other-month paint for days outside the current month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                            calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
