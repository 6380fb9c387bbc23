/*
 * Base binding for the schedule label screen, holding its back button and list and offering static
 * factories. Every inflate overload ends in inflateInternal with the fragment_schedule_label
 * layout, and both bind overloads bind against the same layout. Overloads without a component use
 * the default one from DataBindingUtil.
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

/**
 * Binding for fragment_schedule_label: the back button and the label list.
 */
public abstract class FragmentScheduleLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The generated subclass passes the views in after mapping, and _localFieldCount is how many
   * observables it watches.
   */
  public FragmentScheduleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentScheduleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params, and the returned
    // binding's root is the inflated layout itself.
    return ViewDataBinding.<FragmentScheduleLabelBinding>inflateInternal(inflater, R.layout.fragment_schedule_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleLabelBinding>inflateInternal(inflater, R.layout.fragment_schedule_label, null, false, component);
  }

  public static FragmentScheduleLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_schedule_label.
    return (FragmentScheduleLabelBinding)bind(component, view, R.layout.fragment_schedule_label);
  }
}
