/*
 * Binds the dialog_customer_edit_text layout to a typed binding object, either by inflating it or
 * by attaching to a view that is already inflated. The inflate forms without a component, and
 * bind(View), pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand this layout id to ViewDataBinding, which builds the concrete binding.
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
 * Binding for dialog_customer_edit_text. No code reads a view of it, so it exposes none.
 */
public abstract class DialogCustomerEditTextBinding extends ViewDataBinding {
  public DialogCustomerEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCustomerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<DialogCustomerEditTextBinding>inflateInternal(inflater, R.layout.dialog_customer_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomerEditTextBinding>inflateInternal(inflater, R.layout.dialog_customer_edit_text, null, false, component);
  }

  public static DialogCustomerEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomerEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build around the given view.
    return (DialogCustomerEditTextBinding)bind(component, view, R.layout.dialog_customer_edit_text);
  }
}
