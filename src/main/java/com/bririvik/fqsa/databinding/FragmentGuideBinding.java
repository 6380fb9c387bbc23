/*
 * Binds the guide fragment layout, exposing its QMUIRoundButton ensureButton and QMUIViewPager
 * viewPager as typed fields alongside bindable page and view-model properties. The setters are
 * abstract and left to a concrete subclass, while the getters return the protected fields
 * unchanged. Inflation and binding all run through the fragment_guide layout id, and
 * DataBindingUtil's default component is used when the caller passes none.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.module.guide.GuideFragment;
import com.bririvik.fqsa.module.guide.GuideViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton ensureButton;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Both bindable fields start null, so getPage and getViewModel can return null before a value is
   * assigned.
   */
  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * The button comes before the pager, and both are kept as final references.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton ensureButton, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensureButton = ensureButton;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload below, which inflates with no parent, so the returned view is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from fragment_guide.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
