// Stand-in for haibin CalendarView (com.haibin:calendarview): a month calendar written from the
// app's callers. It shows the week bar and month grid named by the layout attributes week_bar_view
// and month_view (class names, created with their (Context) constructor), selects a day on tap and
// reports it, pages months, and marks the days given to setSchemeDate.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls this; the library calls it when a day
         * outside its minimum and maximum range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Weeks always start on Sunday here, while the library lets the layout or a setter choose
     * another start day.
     */
    private final int mWeekStart = WeekBar.WEEK_START_WITH_SUN;
    private final Calendar mCurrentDay;
    private final MonthView mMonthView;
    private WeekBar mWeekBar;
    private int mShownYear;
    private int mShownMonth;
    Calendar mSelectedCalendar;
    final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        String weekBarClass = null;
        // Only month_view and week_bar_view are read, by bare name in any namespace; the library's
        // other attributes, such as colours and text sizes, are ignored.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthViewClass = attrs.getAttributeValue(i);
                } else if ("week_bar_view".equals(attrs.getAttributeName(i))) {
                    weekBarClass = attrs.getAttributeValue(i);
                }
            }
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDay = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelectedCalendar = mCurrentDay;
        mShownYear = mCurrentDay.getYear();
        mShownMonth = mCurrentDay.getMonth();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (weekBarClass != null) {
            mWeekBar = (WeekBar) create(weekBarClass, context);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            content.addView(mWeekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            mWeekBar.onWeekStartChange(mWeekStart);
        }
        mMonthView = monthViewClass != null ? (MonthView) create(monthViewClass, context) : new DefaultMonthView(context);
        mMonthView.mCalendarView = this;
        content.addView(mMonthView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        showMonth();
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(mSelectedCalendar, mWeekStart, false);
        }
    }

    private static Object create(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    public int getCurYear() {
        return mCurrentDay.getYear();
    }

    public int getCurMonth() {
        return mCurrentDay.getMonth();
    }

    public int getCurDay() {
        return mCurrentDay.getDay();
    }

    /** Reports the selected day at once (not as a click), then every selection. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Marks the given days; the keys are the days' toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) {
                mSchemeDates.put(calendar.toString(), calendar);
            }
        }
        mMonthView.invalidate();
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    /**
     * smoothScroll is ignored and the month swaps at once, while the library pages to it, animated
     * when smoothScroll is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    private void moveMonth(int by) {
        int index = mShownYear * 12 + mShownMonth - 1 + by;
        mShownYear = index / 12;
        mShownMonth = index % 12 + 1;
        showMonth();
        // As the library does: the new month selects today if it holds it, else its first day.
        Calendar selected = mShownYear == mCurrentDay.getYear() && mShownMonth == mCurrentDay.getMonth()
                ? mCurrentDay : findInGrid(mShownYear, mShownMonth, 1);
        select(selected, false);
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShownYear, mShownMonth);
        }
    }

    void onDayClick(Calendar calendar) {
        if (!calendar.isCurrentMonth()) {
            mShownYear = calendar.getYear();
            mShownMonth = calendar.getMonth();
            showMonth();
            calendar = findInGrid(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            if (mMonthChangeListener != null) {
                mMonthChangeListener.onMonthChange(mShownYear, mShownMonth);
            }
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelectedCalendar = calendar;
        mMonthView.invalidate();
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(calendar, mWeekStart, isClick);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private Calendar findInGrid(int year, int month, int dayOfMonth) {
        for (Calendar calendar : mMonthView.mItems) {
            if (calendar.getYear() == year && calendar.getMonth() == month && calendar.getDay() == dayOfMonth) {
                return calendar;
            }
        }
        return day(year, month, dayOfMonth);
    }

    /** Fills the grid with the six weeks that hold the shown month, starting on mWeekStart. */
    private void showMonth() {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(mShownYear, mShownMonth - 1, 1);
        int lead = (cursor.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        mMonthView.mItems.clear();
        for (int i = 0; i < MonthView.COLUMNS * MonthView.LINES; i++) {
            Calendar calendar = day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == mShownYear && calendar.getMonth() == mShownMonth);
            mMonthView.mItems.add(calendar);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.invalidate();
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, dayOfMonth);
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        calendar.setCurrentDay(mCurrentDay == null || calendar.isSameDay(mCurrentDay));
        calendar.setCurrentMonth(true);
        return calendar;
    }

    /** The grid used when the layout names no month_view: day numbers and a selection circle. */
    private static final class DefaultMonthView extends MonthView {
        private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DefaultMonthView(Context context) {
            super(context);
            mSelectedPaint.setColor(0xFF489DFF);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mCurDayTextPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
