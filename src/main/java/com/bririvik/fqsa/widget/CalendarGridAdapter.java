/*
 * Binds one calendar cell per Date for a seven-column grid, using three fields the host sets:
 * currentMonth, selectedDate and scheduleList. convert styles each cell in layers. Cells outside
 * currentMonth are hidden, and the rest get the selected or unselected look. A matching schedule
 * record then replaces that look, and today's date replaces everything last. The host must change
 * these fields and then notify the adapter for the cells to restyle.
 */
package com.bririvik.fqsa.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bririvik.fqsa.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.database.ScheduleRecord;

public class CalendarGridAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    public final String[] weekDayNames = {"日", "一", "二", "三", "四", "五", "六"};

    public CalendarGridAdapter(){
        super(R.layout.item_calendar);
    }

    public Date selectedDate = null;
    /**
     * Zero-based, as Date.getMonth returns it. Only the month is compared, not the year, and -1
     * hides every cell.
     */
    public int currentMonth = -1;
    public List<ScheduleRecord> scheduleList;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Date date) {
        // The column picks the label, which assumes the first cell is a Sunday: position 10 gives
        // col 3 and the label 三.
        int col = baseViewHolder.getLayoutPosition()%7;
        ((TextView) baseViewHolder.getView(R.id.text_week)).setText(weekDayNames[col]);

        ((TextView) baseViewHolder.getView(R.id.text_date)).setText(String.valueOf(date.getDate()));

        LinearLayout layout = baseViewHolder.getView(R.id.layout);
        TextView weekText = baseViewHolder.getView(R.id.text_week);
        TextView dateText = baseViewHolder.getView(R.id.text_date);
        if (date.getMonth() != currentMonth) {
            baseViewHolder.getView(R.id.layout).setVisibility(View.INVISIBLE);
        }else {
            // selectedDate is matched with equals, which compares the exact instant, so it must be
            // one of the cell Dates and not a separate Date built for that day.
            layout.setVisibility(View.VISIBLE);
            // 动态调整背景色和文字颜色
            if (selectedDate != null && selectedDate.equals(date)) {
                weekText.setTextColor(Color.parseColor("#FF9A50"));
                dateText.setTextColor(Color.parseColor("#FF9A50"));
                layout.setBackgroundResource(R.drawable.shape_bg_calendar_selected);
            } else {
                weekText.setTextColor(Color.parseColor("#C2C2C2"));
                dateText.setTextColor(Color.parseColor("#333333"));
                layout.setBackgroundResource(R.drawable.shape_bg_calendar_unselected);
            }
        }

        // 有日程的日期高亮显示
        if (scheduleList != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d");
            for (int i = 0; i < scheduleList.size(); i++) {
                // The record date must be the same unpadded year-month-day text. The first
                // match wins, so duplicate records change nothing. This styling replaces the
                // selected or unselected look.
                if (dateFormat.format(date).equals(scheduleList.get(i).getDate())) {
                    weekText.setTextColor(Color.WHITE);
                    dateText.setTextColor(Color.WHITE);
                    layout.setBackgroundResource(R.drawable.shape_bg_calendar_scheduled);
                    break;
                }
            }
        }


        // 今天的日期高亮显示
        Date today = new Date();
        // Checked last so today's look replaces both the schedule highlight and the selection.
        // Hidden cells of other months are still styled but stay invisible.
        if (today.getDate() == date.getDate()
                && today.getMonth() == date.getMonth()
                && today.getYear() == date.getYear()) {
            weekText.setTextColor(Color.WHITE);
            dateText.setTextColor(Color.WHITE);
            layout.setBackgroundResource(R.drawable.shape_bg_calendar_today);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
