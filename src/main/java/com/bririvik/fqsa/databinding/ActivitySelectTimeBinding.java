/*
 * Exposes the three views of the activity_select_time layout as public final fields and provides
 * static ways to build or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the superclass
 * bind result for it. The forms that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;

public abstract class ActivitySelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ensure;

  @NonNull
  public final ImageView ivShowProp;

  @NonNull
  public final RecyclerView timeSelect;

  /**
   * Called by the concrete binding with the views already found; each field is set once here and
   * never reassigned.
   */
  public ActivitySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ensure, ImageView ivShowProp, RecyclerView timeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.ivShowProp = ivShowProp;
    this.timeSelect = timeSelect;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_time, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_select_time.
    return (ActivitySelectTimeBinding)bind(component, view, R.layout.activity_select_time);
  }

  public static ActivitySelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
