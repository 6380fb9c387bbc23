/*
 * Gives typed access to the login_activity layout: tvUser plus two bindable variables, page and
 * viewModel. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.login_activity. bind goes through ViewDataBinding.bind with the same id, so each
 * returns the concrete binding for that layout, which also implements the two setters that fill
 * mPage and mViewModel.
 */
package com.bririvik.fqsa.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.bririvik.fqsa.R;

/**
 * Binding for login_activity: the user-agreement line of the login screen, with the page and its view model.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUser;

  /**
   * Null until setPage runs; getPage returns whatever was last set.
   */
  @Bindable
  protected Activity mPage;

  @Bindable
  protected ViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; LoginActivityBindingImpl
   * passes 0.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  public abstract void setPage(@Nullable Activity page);

  @Nullable
  public Activity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is inflated detached, with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a login_activity layout; the result is cast to
    // LoginActivityBinding.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
