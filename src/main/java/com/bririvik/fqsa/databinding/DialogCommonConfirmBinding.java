/*
 * Lets a dialog inflate dialog_common_confirm and drive it from a CommonConfirmViewModel. The
 * model sits in the protected field mViewModel, which is null until a subclass's setViewModel
 * stores one, and getViewModel just returns it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_common_confirm, using DataBindingUtil's
 * default component unless one is given. bind wraps a view already inflated from that layout.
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
import confirm.CommonConfirmViewModel;

/**
 * Binding for dialog_common_confirm: a title, a message and cancel and confirm buttons, all taken from the view model.
 */
public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected CommonConfirmViewModel mViewModel;

  public DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so the views show its text only after
   * that rebind runs.
   */
  public abstract void setViewModel(@Nullable CommonConfirmViewModel viewModel);

  @Nullable
  public CommonConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the layout unattached and without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }

  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it to this type.
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }
}
