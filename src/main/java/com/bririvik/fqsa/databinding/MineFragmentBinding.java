/*
 * Gives the mine screen typed access to its four switch ImageViews and declares three bindable
 * variables: constants, page and viewModel, typed as CommonConstants, MineFragment and
 * MineViewModel. The setters are abstract, so a concrete subclass stores each value and schedules
 * a rebind; the getters here only read the protected fields. The inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.mine_fragment.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.constant.CommonConstants;
import com.bririvik.fqsa.mine.MineFragment;
import com.bririvik.fqsa.mine.MineViewModel;

/**
 * Binding for mine_fragment: the four setting switches, with the page, its view model and the binding constants.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final ImageView switchBtn1;

  @NonNull
  public final ImageView switchBtn2;

  @NonNull
  public final ImageView switchBtn3;

  /**
   * Each variable is null until its setter runs, and the getters below return that null until
   * then.
   */
  @Bindable
  protected CommonConstants mConstants;

  /**
   * The concrete MineFragment type lets layout expressions reach MineFragment's own members, not
   * just those of a general fragment.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, in the order switchBtn, switchBtn1,
   * switchBtn2, switchBtn3. They are final and never replaced.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchBtn,
      ImageView switchBtn1,
      ImageView switchBtn2,
      ImageView switchBtn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.switchBtn3 = switchBtn3;
  }

  /**
   * Abstract: the concrete binding decides how the new value is stored and when the views are
   * rebound.
   */
  public abstract void setConstants(@Nullable CommonConstants constants);

  @Nullable
  public CommonConstants getConstants() {
    return mConstants;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a mine_fragment layout; the result is cast to MineFragmentBinding.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
