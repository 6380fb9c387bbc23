/*
 * Keeps typed references to six views of the fragment_mine layout and three bindable variables,
 * and offers static factories that inflate the layout or bind an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass R.layout.fragment_mine to ViewDataBinding. The setters are abstract, so a
 * subclass decides how values reach the views, and the getters only read the fields.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.module.mine.MineFragment;
import com.bririvik.fqsa.module.mine.MineViewModel;
import com.bririvik.fqsa.constant.CommonConstants;

/**
 * Binding for fragment_mine: the four setting switches, the header and the member line, with the page, its view model and the binding constants.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llHeader;

  /**
   * switchBtn through switchBtn3 are four separate ImageViews assigned in constructor argument
   * order, so swapping two arguments silently swaps which view each field holds.
   */
  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final ImageView switchBtn1;

  @NonNull
  public final ImageView switchBtn2;

  @NonNull
  public final ImageView switchBtn3;

  @NonNull
  public final TextView tvMemberInfo;

  @Bindable
  protected CommonConstants mConstants;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the set of observed
   * fields. The view arguments must follow the field order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llHeader,
      ImageView switchBtn,
      ImageView switchBtn1,
      ImageView switchBtn2,
      ImageView switchBtn3,
      TextView tvMemberInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.switchBtn = switchBtn;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.switchBtn3 = switchBtn3;
    this.tvMemberInfo = tvMemberInfo;
  }

  public abstract void setConstants(@Nullable CommonConstants constants);

  /**
   * Returns the field as it stands, which is null until some setter has stored a value.
   */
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the null-root overload. With attachToRoot true the new view
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
