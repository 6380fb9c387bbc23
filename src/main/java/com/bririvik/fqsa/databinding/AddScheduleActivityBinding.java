/*
 * Gives a screen typed access to the nine views of add_schedule_activity: a back and an ensure
 * image, an EditText for the title, and a LinearLayout row with a TextView for each of label, time
 * and date. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.add_schedule_activity, and DataBindingUtil's default component is supplied when the
 * caller gives none. bind wraps a view already inflated from that layout. The subclass locates the
 * views and passes them into the constructor.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

/**
 * Binding for add_schedule_activity: the title field and the label, duration and date rows of a new schedule.
 */
public abstract class AddScheduleActivityBinding extends ViewDataBinding {
  /**
   * The fields follow their ids in alphabetical order, which is also the order of the constructor
   * parameters and of the slot numbers the subclass casts.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dateContent;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView ensure;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final EditText titleEdit;

  /**
   * Each view is stored once in a final field, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public AddScheduleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView dateContent,
      LinearLayout dateLayout,
      ImageView ensure,
      TextView labelContent,
      LinearLayout labelLayout,
      TextView timeContent,
      LinearLayout timeLayout,
      EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dateContent = dateContent;
    this.dateLayout = dateLayout;
    this.ensure = ensure;
    this.labelContent = labelContent;
    this.labelLayout = labelLayout;
    this.timeContent = timeContent;
    this.timeLayout = timeLayout;
    this.titleEdit = titleEdit;
  }

  @NonNull
  public static AddScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<AddScheduleActivityBinding>inflateInternal(inflater, R.layout.add_schedule_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddScheduleActivityBinding>inflateInternal(inflater, R.layout.add_schedule_activity, null, false, component);
  }

  public static AddScheduleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddScheduleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this view by layout id, and the cast narrows it
    // to this type.
    return (AddScheduleActivityBinding)bind(component, view, R.layout.add_schedule_activity);
  }
}
