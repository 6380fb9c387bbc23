/*
 * Typed access to the label_item_view_holder layout's imgDel image view and tvLabel text view,
 * with no bindable variables. The static inflate overloads create the layout and bind wraps an
 * existing view tree. Each delegates to ViewDataBinding with this layout id and casts the result.
 * Setting text or click handling is left to whoever holds the fields.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

public abstract class LabelItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvLabel;

  /**
   * The subclass passes in views it mapped. The fields are final and cannot be replaced
   * afterwards.
   */
  public LabelItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LabelItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads use R.layout.label_item_view_holder.
    return ViewDataBinding.<LabelItemViewHolderBinding>inflateInternal(inflater, R.layout.label_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LabelItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LabelItemViewHolderBinding>inflateInternal(inflater, R.layout.label_item_view_holder, null, false, component);
  }

  public static LabelItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from label_item_view_holder.
    return (LabelItemViewHolderBinding)bind(component, view, R.layout.label_item_view_holder);
  }
}
