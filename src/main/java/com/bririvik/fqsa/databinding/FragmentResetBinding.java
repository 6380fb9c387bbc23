/*
 * Holds typed references to the four views of the fragment_reset layout and static factories that
 * inflate it or bind an existing view; it has no bindable variables. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which
 * pass R.layout.fragment_reset to ViewDataBinding.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

/**
 * Binding for fragment_reset: the rest picture with its title and subtitle, and the button that starts the rest.
 */
public abstract class FragmentResetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * restEnsure is a FrameLayout, not a Button, so only View-level methods such as click listeners
   * apply to it.
   */
  @NonNull
  public final FrameLayout restEnsure;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow alphabetical field order. subTitle and title are both TextViews, so
   * swapping them still compiles and silently swaps the two fields.
   */
  public FragmentResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      FrameLayout restEnsure,
      TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.restEnsure = restEnsure;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout parameters, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetBinding>inflateInternal(inflater, R.layout.fragment_reset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetBinding>inflateInternal(inflater, R.layout.fragment_reset, null, false, component);
  }

  public static FragmentResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_reset hierarchy for the cast to hold.
    return (FragmentResetBinding)bind(component, view, R.layout.fragment_reset);
  }
}
