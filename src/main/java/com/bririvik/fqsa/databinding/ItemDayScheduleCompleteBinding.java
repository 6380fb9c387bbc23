/*
 * Exposes the views and two bindable values of the item_day_schedule_complete layout: the
 * layoutScheduleSel row container, the tvDelete text view, a click listener and a ScheduleRecord.
 * Every inflate and bind overload ends in the ViewDataBinding helpers with this layout id and
 * casts the result to this type. Callers then pass values to the abstract setters. The subclass
 * stores each value and schedules a rebind rather than touching views at once. The getters only
 * read back the stored field.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

import app.database.ScheduleRecord;

public abstract class ItemDayScheduleCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutScheduleSel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The subclass passes this listener to the tvDelete adapter during a binding pass. Null is
   * allowed and is passed on unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ScheduleRecord mViewModel;

  public ItemDayScheduleCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutScheduleSel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScheduleSel = layoutScheduleSel;
    this.tvDelete = tvDelete;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The view therefore
   * changes on the next binding pass, not inside this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null model is accepted. In the subclass it clears both text views on the next pass.
   */
  public abstract void setViewModel(@Nullable ScheduleRecord viewModel);

  @Nullable
  public ScheduleRecord getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component with no parent, so the root comes back unattached and the caller
   * must add it to a container.
   */
  @NonNull
  public static ItemDayScheduleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayScheduleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayScheduleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end here or in the sibling below, tying the binding to
    // R.layout.item_day_schedule_complete.
    return ViewDataBinding.<ItemDayScheduleCompleteBinding>inflateInternal(inflater, R.layout.item_day_schedule_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDayScheduleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayScheduleCompleteBinding>inflateInternal(inflater, R.layout.item_day_schedule_complete, null, false, component);
  }

  public static ItemDayScheduleCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayScheduleCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view instead of creating one. The cast holds only if the view came
    // from this layout.
    return (ItemDayScheduleCompleteBinding)bind(component, view, R.layout.item_day_schedule_complete);
  }
}
