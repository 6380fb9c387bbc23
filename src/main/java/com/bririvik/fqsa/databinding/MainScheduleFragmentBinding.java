/*
 * Gives typed, final references to the six id'd views of main_schedule_fragment, so callers reach
 * the calendar, list, title and buttons directly. The layout declares no variables, so there are
 * no setters. The class only stores views passed in by its subclass and offers inflate and bind.
 * All of these resolve through ViewDataBinding with R.layout.main_schedule_fragment.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binding for main_schedule_fragment: month title and arrows, the calendar, the day list and the add button.
 */
public abstract class MainScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSchedule;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Field names follow the layout ids as spelled there (next_mounth, pre_mounth); changing an id
   * in the layout changes the field name.
   */
  @NonNull
  public final ImageView nextMounth;

  @NonNull
  public final ImageView preMounth;

  @NonNull
  public final RecyclerView scheduleRecycle;

  @NonNull
  public final TextView titleDate;

  /**
   * The parameter order must match the order in which MainScheduleFragmentBindingImpl casts its
   * bindings slots 1 to 6.
   */
  public MainScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addSchedule,
      CalendarView calendarView,
      ImageView nextMounth,
      ImageView preMounth,
      RecyclerView scheduleRecycle,
      TextView titleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSchedule = addSchedule;
    this.calendarView = calendarView;
    this.nextMounth = nextMounth;
    this.preMounth = preMounth;
    this.scheduleRecycle = scheduleRecycle;
    this.titleDate = titleDate;
  }

  @NonNull
  public static MainScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MainScheduleFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_fragment, null, false, component);
  }

  public static MainScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_schedule_fragment layout; the result is cast to
    // MainScheduleFragmentBinding.
    return (MainScheduleFragmentBinding)bind(component, view, R.layout.main_schedule_fragment);
  }
}
