/*
 * Month calendar widget: a title, previous and next buttons, and a seven-column RecyclerView of
 * dates fed to CalendarGridAdapter. The calendar field holds the shown month. The buttons shift it
 * by one month, rebuild the grid with updateCalendar and then report the new month as yyyy-M text.
 * updateCalendar builds whole weeks of Dates starting on the Sunday on or before the 1st and
 * passes them with the month to the shared adapter. It also installs the tap handler that stores
 * the selection and reports the day. setScheduleList rebuilds the grid and hands the records to
 * the adapter.
 */
package com.bririvik.fqsa.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bririvik.fqsa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.database.ScheduleRecord;
import logging.LogUtil;

public class CalendarView extends LinearLayout {
    /**
     * Starts at the current moment, and only months are added to it. Calendar.add keeps the day of
     * month in range, so a 31 moved into a 30-day month becomes 30.
     */
    public final Calendar calendar;
    public TextView titleView;
    public RecyclerView recyclerView;

    public final Context context;

    public ImageView prevButton;
    public ImageView nextButton;

    public CalendarGridAdapter gridAdapter;

    public CalendarView(Context context) {
        this(context,null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        // 获取当前日期
        calendar = Calendar.getInstance();

        // 加载日历布局
        LayoutInflater.from(context).inflate(R.layout.layout_calendar, this);

        // 初始化控件
        prevButton = findViewById(R.id.prev_button);
        nextButton = findViewById(R.id.next_button);
        titleView = findViewById(R.id.title);

        recyclerView = findViewById(R.id.recycler_view);


        // 刷新日历
        updateCalendar();

        // 设置前一个月按钮点击事件
        prevButton.setOnClickListener(v -> {
            calendar.add(Calendar.MONTH, -1);
            updateCalendar();
            // The listener is told only after the grid has been rebuilt, and it gets the month as
            // unpadded yyyy-M text.
            if (selectListener != null) selectListener.onDateChanged(new SimpleDateFormat("yyyy-M").format(calendar.getTime()));
        });

        // 设置后一个月按钮点击事件
        nextButton.setOnClickListener(v -> {
            calendar.add(Calendar.MONTH, 1);
            updateCalendar();
            if (selectListener != null) selectListener.onDateChanged(new SimpleDateFormat("yyyy-M").format(calendar.getTime()));
        });
    }

    private int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    @SuppressLint("SimpleDateFormat")
    public final void updateCalendar() {
        // 更新上方月份标题
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        titleView.setText(sdf.format(calendar.getTime()));


        List<Date> days = new ArrayList<>();
        Calendar currentCal = (Calendar) calendar.clone();
        // Does not change DAY_OF_WEEK values, which still run from SUNDAY=1 to SATURDAY=7, so the
        // offset below counts the days back to Sunday.
        currentCal.setFirstDayOfWeek(Calendar.MONDAY); // 设置一周的第一天为周一

        // 设置当前月份的第一天
        currentCal.set(Calendar.DAY_OF_MONTH, 1);
        // 获取当前月份第一天是周几，往前调整到该周的周日
        int offset = currentCal.get(Calendar.DAY_OF_WEEK) - 1;
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4 and offset is 3, so the start moves
        // back three days to the Sunday in the previous month.
        currentCal.add(Calendar.DAY_OF_MONTH, -offset);

        // 获取起始日期是几号
        int firstDayOfMonth = currentCal.get(Calendar.DAY_OF_MONTH);
        // 获取起始日期所在的月份
        int prevMonth = currentCal.get(Calendar.MONTH);
        int currentCalMonth = calendar.get(Calendar.MONTH);
        // 如果起始日期仍在本月且不是1号，再往前推一周
        if (prevMonth == currentCalMonth && firstDayOfMonth > 1) {
            currentCal.add(Calendar.DAY_OF_MONTH, -7);
        }

        // 计算需要显示的总天数
        int totalDaysToShow = 7 * ((offset + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7); // 显示本月的周数

        // 从周日开始依次添加日期，包括隐藏的上/下个月日期
        while (days.size() < totalDaysToShow) {
            // The cell count is offset plus month length, rounded up to whole weeks: offset 3 and
            // 31 days give (3+31+6)/7 = 5 weeks, 35 cells. Each getTime call yields a new Date, so
            // cells do not share objects.
            days.add(currentCal.getTime());
            currentCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        // Created once and reused, so selectedDate and scheduleList survive month changes.
        if (gridAdapter == null) {
            gridAdapter = new CalendarGridAdapter();
        }
        recyclerView.setAdapter(gridAdapter);


        LogUtil.d(new Gson().toJson(days));
        gridAdapter.setNewData(days);
        gridAdapter.notifyDataSetChanged();
        // The zero-based month of the shown page, which the adapter compares against each cell's
        // Date.getMonth.
        gridAdapter.currentMonth = getMonth();


        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on hidden cells from neighbouring months are ignored. Only the month number is
            // compared.
            if (gridAdapter.getData().get(position).getMonth() != getMonth()) {
                return;
            }
            // 点击某个日期单元格
            Date clickedDate = gridAdapter.getData().get(position);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");

            // 根据点击事件更新选中日期背景色
            gridAdapter.selectedDate = clickedDate;

            // A full rebind is needed so that both the old and the new selected cells change
            // style.
            if (gridAdapter != null) gridAdapter.notifyDataSetChanged();

            // Listeners get the same "yyyy-M-d" text that schedule records are matched against.
            String currentDate = simpleDateFormat.format(clickedDate);

            // 通知外部选中的日期
            if (selectListener != null) selectListener.onDateSelected(currentDate);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setScheduleList(List<ScheduleRecord> scheduleList) {
        // A null list is ignored and the adapter keeps its previous records. Otherwise the grid is
        // rebuilt first, then the records are set and the cells are rebound.
        if (gridAdapter != null && scheduleList != null) {
            updateCalendar();
            gridAdapter.scheduleList = scheduleList;
            gridAdapter.notifyDataSetChanged();
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener selectListener) { this.selectListener = selectListener; }
    /**
     * onDateSelected gets a tapped day, onDateChanged the month ("yyyy-M") paged to; onDateCleared
     * is never called from this view.
     */
    public OnCalendarSelectListener selectListener;

    // 定义回调接口
    public interface OnCalendarSelectListener {
        void onDateChanged(String selectedDate);
        void onDateSelected(String selectedDate);
        void onDateCleared(String selectedDate);
    }
}
