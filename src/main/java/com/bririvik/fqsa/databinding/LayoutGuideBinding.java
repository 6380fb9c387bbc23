/*
 * Exposes the guiImg image and the title and subTitle text views of the layout_guide layout; there
 * are no bindable variables. Static inflate overloads build the layout, and bind overloads wrap an
 * existing view. All pass through ViewDataBinding with this layout id and cast to this type.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

public abstract class LayoutGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guiImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is guiImg, subTitle, title. A subclass must pass its views in that order for
   * each field to get the right one.
   */
  public LayoutGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guiImg, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guiImg = guiImg;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in one of these calls with R.layout.layout_guide.
    return ViewDataBinding.<LayoutGuideBinding>inflateInternal(inflater, R.layout.layout_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideBinding>inflateInternal(inflater, R.layout.layout_guide, null, false, component);
  }

  public static LayoutGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_guide for the cast to hold.
    return (LayoutGuideBinding)bind(component, view, R.layout.layout_guide);
  }
}
