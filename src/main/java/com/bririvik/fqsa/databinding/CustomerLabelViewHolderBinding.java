/*
 * Exposes the delete image and label text of the customer_label_view_holder layout as public final
 * fields and supplies static inflate and bind entry points for that layout. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * forms. Those forms call ViewDataBinding.inflateInternal with that layout id.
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

public abstract class CustomerLabelViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvLabel;

  /**
   * Takes the two views already found by the concrete binding and assigns each field once.
   */
  public CustomerLabelViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDel, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static CustomerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has a null parent and no attaching, so the returned root is not inside any view group yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.customer_label_view_holder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CustomerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.customer_label_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomerLabelViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from customer_label_view_holder.
    return (CustomerLabelViewHolderBinding)bind(component, view, R.layout.customer_label_view_holder);
  }

  public static CustomerLabelViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
