// Stand-in for haibin CalendarView (com.haibin:calendarview): the week header above the month grid,
// written from the app's callers. Subclasses inflate their own labels (one child per column).
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    static final int WEEK_START_WITH_SUN = 1;
    static final int WEEK_START_WITH_MON = 2;
    static final int WEEK_START_WITH_SAT = 7;

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Called when a day is selected; weekStart is 1 (Sunday), 2 (Monday) or 7 (Saturday). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called when the first day of the week is set. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The column of the calendar's weekday for the given first day of the week. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek() + 1;
        if (weekStart == WEEK_START_WITH_SUN) {
            return week - 1;
        }
        if (weekStart == WEEK_START_WITH_MON) {
            return week == WEEK_START_WITH_SUN ? 6 : week - 2;
        }
        return week == WEEK_START_WITH_SAT ? 0 : week;
    }
}
