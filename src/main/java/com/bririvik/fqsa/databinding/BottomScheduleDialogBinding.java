/*
 * Gives a dialog typed access to the date picker views of bottom_schedule_dialog: a CalendarView
 * from the com.haibin.calendarview library, left and right arrow ImageViews, and the TextView
 * tvDate. The inflate overloads all pass to ViewDataBinding.inflateInternal with
 * R.layout.bottom_schedule_dialog, and DataBindingUtil's default component is filled in when none
 * is given. bind wraps a view already inflated from that layout. The subclass finds the four views
 * and hands them to the constructor.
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

import com.bririvik.fqsa.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binding for bottom_schedule_dialog: the date picker calendar with its month title and arrows.
 */
public abstract class BottomScheduleDialogBinding extends ViewDataBinding {
  /**
   * The fields are set once by the constructor, in the order of the slots 1 to 4 that the subclass
   * fills.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView leftCalendar;

  @NonNull
  public final ImageView rightCalendar;

  @NonNull
  public final TextView tvDate;

  public BottomScheduleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      ImageView leftCalendar,
      ImageView rightCalendar,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.leftCalendar = leftCalendar;
    this.rightCalendar = rightCalendar;
    this.tvDate = tvDate;
  }

  @NonNull
  public static BottomScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view is inflated unattached; pass a parent to get its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id ties the result to bottom_schedule_dialog.
    return ViewDataBinding.<BottomScheduleDialogBinding>inflateInternal(inflater, R.layout.bottom_schedule_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomScheduleDialogBinding>inflateInternal(inflater, R.layout.bottom_schedule_dialog, null, false, component);
  }

  public static BottomScheduleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomScheduleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by layout id and narrows it to this type.
    return (BottomScheduleDialogBinding)bind(component, view, R.layout.bottom_schedule_dialog);
  }
}
