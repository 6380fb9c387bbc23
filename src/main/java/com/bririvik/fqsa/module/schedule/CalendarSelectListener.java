package com.bririvik.fqsa.module.schedule;

import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.jetbrains.annotations.Nullable;

/**
 * Copies a clicked date into the activity's date button and into pickedDate.
 */
public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final AddScheduleActivity activity;


    public CalendarSelectListener(AddScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCalendarSelect(@Nullable Calendar calendar, boolean isClick) {
        // Calls without a click, or with a null calendar, change nothing.
        if (isClick && calendar != null){
            TextView dateButton = activity.getDateButton();
            if (dateButton != null) {
                // Parts are not zero-padded: month 3 and day 7 end the text in "-3-7".
                dateButton.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            }
            // Set even when dateButton is null, so pickedDate still follows the click.
            activity.setPickedDate(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        }
    }

    @Override
    public final void onCalendarOutOfRange(@Nullable Calendar calendar) {
    }
}
