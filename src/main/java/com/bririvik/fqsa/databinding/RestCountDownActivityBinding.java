/*
 * Builds the binding for the rest_count_down_activity layout and exposes its three text views.
 * Each inflate overload without a component adds the default one and forwards; the overloads that
 * take a component call inflateInternal. The bind methods cast whatever ViewDataBinding's static
 * bind returns. The fields are filled once, through the constructor call made by a concrete
 * subclass.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to three text views. The layout id appears in every inflate and bind path below
 * and must be the same in all of them.
 */
public abstract class RestCountDownActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView napModel;

  @NonNull
  public final TextView overNap;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes the views it has located; the fields are final, so they cannot be swapped
   * after construction.
   */
  public RestCountDownActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView napModel, TextView overNap, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.napModel = napModel;
    this.overNap = overNap;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RestCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RestCountDownActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.rest_count_down_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RestCountDownActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<RestCountDownActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.rest_count_down_activity, null, false, component);
  }

  public static RestCountDownActivityBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestCountDownActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int), not to this class's
    // overloads, because the argument types differ.
    return (RestCountDownActivityBinding)bind(component, view, com.bririvik.fqsa.R.layout.rest_count_down_activity);
  }
}
