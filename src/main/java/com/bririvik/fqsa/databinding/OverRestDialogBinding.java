package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for over_rest_dialog: the two buttons shown when the rest ends.
 */
public abstract class OverRestDialogBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton continueNap;

  @NonNull
  public final QMUIRoundButton overNap;

  public OverRestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton continueNap,
      QMUIRoundButton overNap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueNap = continueNap;
    this.overNap = overNap;
  }

  @NonNull
  public static OverRestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverRestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverRestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverRestDialogBinding>inflateInternal(inflater, R.layout.over_rest_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverRestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverRestDialogBinding>inflateInternal(inflater, R.layout.over_rest_dialog, null, false, component);
  }

  public static OverRestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverRestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OverRestDialogBinding)bind(component, view, R.layout.over_rest_dialog);
  }
}
