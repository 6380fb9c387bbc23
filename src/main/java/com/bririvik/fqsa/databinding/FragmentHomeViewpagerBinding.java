/*
 * Exposes the single ViewPager2 of the home pager layout as a typed field. It offers the same
 * inflate and bind entry points as the other bindings, and all of them pass
 * R.layout.fragment_home_viewpager to the base class. The class carries no bindable values, so it
 * has no setters or getters, only the view reference.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bririvik.fqsa.R;

public abstract class FragmentHomeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Hands the component, root and local field count to the base class and keeps the pager found in
   * the layout.
   */
  public FragmentHomeViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeViewpagerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that attaches to a parent ends here, with this layout's id.
    return ViewDataBinding.<FragmentHomeViewpagerBinding>inflateInternal(inflater, R.layout.fragment_home_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeViewpagerBinding>inflateInternal(inflater, R.layout.fragment_home_viewpager, null, false, component);
  }

  @Deprecated
  public static FragmentHomeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general binding, so the result is cast to this type.
    return (FragmentHomeViewpagerBinding)bind(component, view, R.layout.fragment_home_viewpager);
  }
}
