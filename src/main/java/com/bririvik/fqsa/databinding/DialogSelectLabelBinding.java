/*
 * Gives typed access to the label-selection dialog's edit image and RecyclerView. Every inflate
 * overload ends in inflateInternal with the dialog_select_label layout id, and the default binding
 * component is filled in when none is passed. bind wraps a view that already exists. The
 * constructor is only the hand-off point where a subclass supplies the two views it found.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;

public abstract class DialogSelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editImg;

  @NonNull
  public final RecyclerView recycleView;

  public DialogSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editImg, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImg = editImg;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a root with attachToRoot false only supplies layout parameters; true
    // also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLabelBinding>inflateInternal(inflater, R.layout.dialog_select_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLabelBinding>inflateInternal(inflater, R.layout.dialog_select_label, null, false, component);
  }

  public static DialogSelectLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_select_label.
    return (DialogSelectLabelBinding)bind(component, view, R.layout.dialog_select_label);
  }
}
