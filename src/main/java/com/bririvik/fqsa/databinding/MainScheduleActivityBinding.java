/*
 * Exposes the views of the main_schedule_activity layout, including a calendar widget, a month
 * header and a schedule list, as public final fields. Unlike the report bindings, it declares no
 * bindable variable, so a subclass only has to supply the views. Static inflate and bind methods
 * pass R.layout.main_schedule_activity to ViewDataBinding. The overloads that omit a component
 * forward with DataBindingUtil's default.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.bririvik.fqsa.R;

/**
 * Holds the view references only; this class adds no binding state beyond them.
 */
public abstract class MainScheduleActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSchedule;

  @NonNull
  public final ImageView backHome;

  @NonNull
  public final RelativeLayout calendarHead;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout headFrame;

  @NonNull
  public final ImageView nextMounth;

  @NonNull
  public final ImageView preMounth;

  @NonNull
  public final RecyclerView scheduleRecycle;

  @NonNull
  public final TextView titleDate;

  /**
   * Copies each view into its field; subclasses must keep this argument order, as ImageView
   * appears four times and swapped arguments would still compile.
   */
  public MainScheduleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addSchedule, ImageView backHome, RelativeLayout calendarHead,
      CalendarView calendarView, FrameLayout headFrame, ImageView nextMounth, ImageView preMounth,
      RecyclerView scheduleRecycle, TextView titleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSchedule = addSchedule;
    this.backHome = backHome;
    this.calendarHead = calendarHead;
    this.calendarView = calendarView;
    this.headFrame = headFrame;
    this.nextMounth = nextMounth;
    this.preMounth = preMounth;
    this.scheduleRecycle = scheduleRecycle;
    this.titleDate = titleDate;
  }

  @NonNull
  public static MainScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_schedule_activity with root for layout parameters, attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<MainScheduleActivityBinding>inflateInternal(inflater, R.layout.main_schedule_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleActivityBinding>inflateInternal(inflater, R.layout.main_schedule_activity, null, false, component);
  }

  /**
   * Intended for a view already inflated from main_schedule_activity; the cast below expects this
   * binding type for it.
   */
  public static MainScheduleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainScheduleActivityBinding)bind(component, view, R.layout.main_schedule_activity);
  }
}
