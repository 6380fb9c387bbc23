/*
 * Base binding for one legend row, offering the standard static factories. The inflate overloads
 * end in inflateInternal with item_circle_info, and the bind overloads bind an existing view
 * against the same layout. Both use DataBindingUtil's default component when none is given.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

/**
 * Binding for item_circle_info. No code reads a view of it, so it exposes none.
 */
public abstract class ItemCircleInfoBinding extends ViewDataBinding {
  /**
   * It takes no view arguments, and the subclass keeps its views private.
   */
  public ItemCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. Otherwise root, if given, just supplies
    // layout params.
    return ViewDataBinding.<ItemCircleInfoBinding>inflateInternal(inflater, R.layout.item_circle_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleInfoBinding>inflateInternal(inflater, R.layout.item_circle_info, null, false, component);
  }

  public static ItemCircleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_circle_info.
    return (ItemCircleInfoBinding)bind(component, view, R.layout.item_circle_info);
  }
}
