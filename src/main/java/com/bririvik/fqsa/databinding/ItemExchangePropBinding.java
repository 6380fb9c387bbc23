/*
 * Holds the views and bindable values of the item_exchange_prop layout: the btnExchange button,
 * the layoutItem container, a click listener and a PropItem. The static inflate and bind overloads
 * all resolve to the ViewDataBinding helpers with that layout id and return this type. A subclass
 * implements the two setters and so decides how values reach the views. The getters return
 * whatever the subclass last stored.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.database.PropItem;

public abstract class ItemExchangePropBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnExchange;

  @NonNull
  public final RelativeLayout layoutItem;

  /**
   * Protected so the implementing subclass can write it. Bindable lets changes be reported through
   * notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected PropItem mViewModel;

  public ItemExchangePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnExchange, RelativeLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.layoutItem = layoutItem;
  }

  /**
   * For getOnClickListener to return the listener, the subclass must store it in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract as the listener setter, storing into mViewModel.
   */
  public abstract void setViewModel(@Nullable PropItem viewModel);

  @Nullable
  public PropItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExchangePropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemExchangePropBinding>inflateInternal(inflater, R.layout.item_exchange_prop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangePropBinding>inflateInternal(inflater, R.layout.item_exchange_prop, null, false, component);
  }

  public static ItemExchangePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangePropBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type. The view must have been inflated from item_exchange_prop for the cast to
    // hold.
    return (ItemExchangePropBinding)bind(component, view, R.layout.item_exchange_prop);
  }
}
