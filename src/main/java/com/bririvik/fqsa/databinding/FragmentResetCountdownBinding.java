/*
 * Keeps typed references to the three TextViews of fragment_reset_countdown and static factories
 * that inflate that layout or bind an existing view; it declares no bindable variables. The
 * component-free overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass R.layout.fragment_reset_countdown to ViewDataBinding.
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

import com.bririvik.fqsa.R;

/**
 * Binding for fragment_reset_countdown: the nap countdown text and its two buttons.
 */
public abstract class FragmentResetCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView napModel;

  @NonNull
  public final TextView overNap;

  @NonNull
  public final TextView tvTime;

  /**
   * All three parameters are TextViews in alphabetical field order, so the compiler cannot catch
   * two swapped arguments.
   */
  public FragmentResetCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView napModel,
      TextView overNap,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.napModel = napModel;
    this.overNap = overNap;
    this.tvTime = tvTime;
  }

  /**
   * Inflates with no parent and no attach, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentResetCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentResetCountdownBinding>inflateInternal(inflater, R.layout.fragment_reset_countdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetCountdownBinding>inflateInternal(inflater, R.layout.fragment_reset_countdown, null, false, component);
  }

  public static FragmentResetCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_reset_countdown hierarchy.
    return (FragmentResetCountdownBinding)bind(component, view, R.layout.fragment_reset_countdown);
  }
}
