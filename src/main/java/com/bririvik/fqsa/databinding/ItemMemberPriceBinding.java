/*
 * Binds the item_member_price layout, exposing its layoutGoodsPrice container and one GoodInfoWrap
 * view model. Instances come from the static inflate or bind overloads, which all pass this layout
 * id to the ViewDataBinding helpers. Storing the model and refreshing views is left to a subclass
 * through the abstract setViewModel. getViewModel reads the stored field back.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bririvik.fqsa.R;

public abstract class ItemMemberPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGoodsPrice;

  /**
   * Stays null, and getViewModel returns null, until a subclass stores a model here.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemMemberPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGoodsPrice = layoutGoodsPrice;
  }

  /**
   * Accepts null. Handling of a null model belongs to the subclass.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads reach this one with DataBindingUtil's default component.
    return ViewDataBinding.<ItemMemberPriceBinding>inflateInternal(inflater, R.layout.item_member_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberPriceBinding>inflateInternal(inflater, R.layout.item_member_price, null, false, component);
  }

  public static ItemMemberPriceBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberPriceBinding)bind(component, view, R.layout.item_member_price);
  }
}
