/*
 * Gives typed access to the dialog_record_remind layout and exposes its two round buttons,
 * noRecord and record, so callers can wire the two answers. Inflating with or without a parent, or
 * binding a view that is already inflated, all go through ViewDataBinding with this layout id. The
 * overloads without a component supply DataBindingUtil's default one. The binding that comes back
 * carries both buttons in final fields.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for dialog_record_remind: the two answers after a focus task is given up.
 */
public abstract class DialogRecordRemindBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton noRecord;

  @NonNull
  public final QMUIRoundButton record;

  public DialogRecordRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton noRecord,
      QMUIRoundButton record) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecord = noRecord;
    this.record = record;
  }

  @NonNull
  public static DialogRecordRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so any binding adapters it supplies apply to this
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordRemindBinding>inflateInternal(inflater, R.layout.dialog_record_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecordRemindBinding>inflateInternal(inflater, R.layout.dialog_record_remind, null, false, component);
  }

  public static DialogRecordRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout and reuses its existing tree instead
    // of inflating a new one.
    return (DialogRecordRemindBinding)bind(component, view, R.layout.dialog_record_remind);
  }
}
