/*
 * Keeps typed references to eight views of the fragment_schedule layout, including a CalendarView
 * from this app's widget package, and one bindable ScheduleViewModel variable. The static inflate
 * and bind overloads supply DataBindingUtil.getDefaultComponent() when none is given and forward
 * to deprecated overloads, which pass R.layout.fragment_schedule to ViewDataBinding. setViewModel
 * is abstract, so a subclass decides how the model reaches the views, and getViewModel only reads
 * the field.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.module.schedule.ScheduleViewModel;
import com.bririvik.fqsa.widget.CalendarView;

/**
 * Binding for fragment_schedule: the calendar, the add button and the open and done schedule lists of the chosen day.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSchedule;

  /**
   * The import shows this is the app's own CalendarView, not the platform class of the same simple
   * name.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout layoutDate;

  /**
   * layoutScheduleEmpty, layoutScheduleNor and layoutScheduleSel are separate LinearLayouts.
   * Because they share a type, they can be swapped in the constructor without a compile error.
   */
  @NonNull
  public final LinearLayout layoutScheduleEmpty;

  @NonNull
  public final LinearLayout layoutScheduleNor;

  @NonNull
  public final LinearLayout layoutScheduleSel;

  /**
   * recyclerViewNor and recyclerViewSel are separate RecyclerViews, and each needs its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewNor;

  @NonNull
  public final RecyclerView recyclerViewSel;

  /**
   * No method in this class assigns mViewModel, so it is null until a subclass setter stores a
   * model.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addSchedule,
      CalendarView calendarView,
      LinearLayout layoutDate,
      LinearLayout layoutScheduleEmpty,
      LinearLayout layoutScheduleNor,
      LinearLayout layoutScheduleSel,
      RecyclerView recyclerViewNor,
      RecyclerView recyclerViewSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSchedule = addSchedule;
    this.calendarView = calendarView;
    this.layoutDate = layoutDate;
    this.layoutScheduleEmpty = layoutScheduleEmpty;
    this.layoutScheduleNor = layoutScheduleNor;
    this.layoutScheduleSel = layoutScheduleSel;
    this.recyclerViewNor = recyclerViewNor;
    this.recyclerViewSel = recyclerViewSel;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  /**
   * Returns the field unchanged, which is null before a model is set.
   */
  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated view to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
