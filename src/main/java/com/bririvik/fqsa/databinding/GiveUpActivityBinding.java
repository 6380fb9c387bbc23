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
 * Binding for give_up_activity: the two answers after a task is given up.
 */
public abstract class GiveUpActivityBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton noRecord;

  @NonNull
  public final QMUIRoundButton record;

  public GiveUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton noRecord,
      QMUIRoundButton record) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecord = noRecord;
    this.record = record;
  }

  @NonNull
  public static GiveUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiveUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiveUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiveUpActivityBinding>inflateInternal(inflater, R.layout.give_up_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiveUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiveUpActivityBinding>inflateInternal(inflater, R.layout.give_up_activity, null, false, component);
  }

  public static GiveUpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiveUpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiveUpActivityBinding)bind(component, view, R.layout.give_up_activity);
  }
}
