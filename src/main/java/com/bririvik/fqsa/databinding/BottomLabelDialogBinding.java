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
 * Binding for bottom_label_dialog: the label grid and the edit button.
 */
public abstract class BottomLabelDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editImg;

  @NonNull
  public final RecyclerView recycleView;

  public BottomLabelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editImg,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImg = editImg;
    this.recycleView = recycleView;
  }

  @NonNull
  public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomLabelDialogBinding>inflateInternal(inflater, R.layout.bottom_label_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomLabelDialogBinding>inflateInternal(inflater, R.layout.bottom_label_dialog, null, false, component);
  }

  public static BottomLabelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLabelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomLabelDialogBinding)bind(component, view, R.layout.bottom_label_dialog);
  }
}
