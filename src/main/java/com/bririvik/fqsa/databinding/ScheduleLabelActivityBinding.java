/*
 * Builds the binding for the schedule_label_activity layout. It exposes one back ImageView and
 * eight nested MergeLableBinding objects, one for each included label layout. Inflate overloads
 * without a component add the default one and forward; the overloads that take one call
 * inflateInternal with the layout id. bind casts the result of ViewDataBinding's static bind. A
 * concrete subclass fills the nine final fields through the constructor.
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

public abstract class ScheduleLabelActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; reach the included layout's views through its own
   * fields.
   */
  @NonNull
  public final MergeLableBinding absorbed;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MergeLableBinding coding;

  @NonNull
  public final MergeLableBinding eat;

  @NonNull
  public final MergeLableBinding fitness;

  @NonNull
  public final MergeLableBinding read;

  @NonNull
  public final MergeLableBinding sleep;

  @NonNull
  public final MergeLableBinding study;

  @NonNull
  public final MergeLableBinding work;

  /**
   * All eight nested bindings share one type, so swapping two arguments here or in the subclass's
   * call still compiles but ties a field to the wrong include.
   */
  public ScheduleLabelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MergeLableBinding absorbed, ImageView back, MergeLableBinding coding, MergeLableBinding eat,
      MergeLableBinding fitness, MergeLableBinding read, MergeLableBinding sleep,
      MergeLableBinding study, MergeLableBinding work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absorbed = absorbed;
    this.back = back;
    this.coding = coding;
    this.eat = eat;
    this.fitness = fitness;
    this.read = read;
    this.sleep = sleep;
    this.study = study;
    this.work = work;
  }

  @NonNull
  public static ScheduleLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ScheduleLabelActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.schedule_label_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleLabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree is returned detached.
    return ViewDataBinding.<ScheduleLabelActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.schedule_label_activity, null, false, component);
  }

  public static ScheduleLabelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleLabelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int) because its argument types
    // differ from this class's overloads.
    return (ScheduleLabelActivityBinding)bind(component, view, com.bririvik.fqsa.R.layout.schedule_label_activity);
  }
}
