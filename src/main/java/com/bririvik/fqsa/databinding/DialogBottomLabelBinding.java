/*
 * Gives typed access to the label sheet views of dialog_bottom_label: the ImageView editImg and
 * the RecyclerView recycleView. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_bottom_label, taking DataBindingUtil's default component unless one is passed.
 * bind wraps a view already inflated from that layout. The subclass finds the two views and passes
 * them to the constructor.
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

/**
 * Binding for dialog_bottom_label: the label grid and the edit button of the label sheet.
 */
public abstract class DialogBottomLabelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, in the same order as the slots 1 and 2 that the subclass fills.
   */
  @NonNull
  public final ImageView editImg;

  @NonNull
  public final RecyclerView recycleView;

  public DialogBottomLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editImg,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImg = editImg;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogBottomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the layout unattached and without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here.
    return ViewDataBinding.<DialogBottomLabelBinding>inflateInternal(inflater, R.layout.dialog_bottom_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomLabelBinding>inflateInternal(inflater, R.layout.dialog_bottom_label, null, false, component);
  }

  public static DialogBottomLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it to this type.
    return (DialogBottomLabelBinding)bind(component, view, R.layout.dialog_bottom_label);
  }
}
