/*
 * Gives the account-management fragment layout a typed back ImageView plus two bindable
 * properties, the page fragment and its view model. The setters for both are abstract, so a
 * concrete subclass decides how values are stored and applied; the getters here just read the
 * protected fields. The inflate overloads all route to inflateInternal with the
 * fragment_account_manage layout id, supplying the default binding component when none is passed,
 * and bind wraps an existing view.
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
import com.bririvik.fqsa.module.mine.account.AccountManageFragment;
import com.bririvik.fqsa.module.mine.account.AccountManageViewModel;

public abstract class FragmentAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @Bindable
  protected AccountManageFragment mPage;

  @Bindable
  protected AccountManageViewModel mViewModel;

  public FragmentAccountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  public abstract void setPage(@Nullable AccountManageFragment page);

  /**
   * Returns mPage as it is, which is null if nothing has been stored.
   */
  @Nullable
  public AccountManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AccountManageViewModel viewModel);

  @Nullable
  public AccountManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, null, false, component);
  }

  public static FragmentAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_account_manage.
    return (FragmentAccountManageBinding)bind(component, view, R.layout.fragment_account_manage);
  }
}
