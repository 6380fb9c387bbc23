/*
 * Base binding for one schedule row of a day list. It holds the bound ScheduleRecord, the click
 * listener for the row's buttons, and the standard static factories. The generated subclass
 * implements the abstract setters, storing each value in the protected fields and rebinding. The
 * getters return whatever was last stored, or null before any set.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.database.ScheduleRecord;
import com.bririvik.fqsa.R;

/**
 * Binding for item_day_schedule: one open schedule of the chosen day, with its title, duration and its done, change-date and delete buttons.
 */
public abstract class ItemDayScheduleBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected ScheduleRecord mViewModel;

  /**
   * No view fields are exposed here, and the subclass keeps every view private.
   */
  public ItemDayScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ScheduleRecord viewModel);

  @Nullable
  public ScheduleRecord getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, with the item_day_schedule layout.
    return ViewDataBinding.<ItemDayScheduleBinding>inflateInternal(inflater, R.layout.item_day_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayScheduleBinding>inflateInternal(inflater, R.layout.item_day_schedule, null, false, component);
  }

  public static ItemDayScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_day_schedule.
    return (ItemDayScheduleBinding)bind(component, view, R.layout.item_day_schedule);
  }
}
