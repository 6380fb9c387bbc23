/*
 * Gives the exchange-prop fragment layout typed access to a back ImageView, a RecyclerView and a
 * tomato-count TextView. It also declares two bindable properties, the page fragment and its view
 * model. Concrete subclasses implement the abstract setters, while the getters here only return
 * the protected fields, which start null. Every inflate overload reaches inflateInternal with the
 * fragment_exchange_prop layout id, defaulting the binding component when none is given, and bind
 * wraps a view that was already inflated.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.module.mine.exchange.ExchangePropFragment;
import com.bririvik.fqsa.module.mine.exchange.ExchangePropViewModel;

public abstract class FragmentExchangePropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTomatoCount;

  @Bindable
  protected ExchangePropFragment mPage;

  @Bindable
  protected ExchangePropViewModel mViewModel;

  /**
   * The three views arrive in the order back, recyclerView, tvTomatoCount and are stored once;
   * their references never change after construction.
   */
  public FragmentExchangePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, TextView tvTomatoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.tvTomatoCount = tvTomatoCount;
  }

  public abstract void setPage(@Nullable ExchangePropFragment page);

  @Nullable
  public ExchangePropFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExchangePropViewModel viewModel);

  @Nullable
  public ExchangePropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExchangePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only lends layout
    // parameters; true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangePropBinding>inflateInternal(inflater, R.layout.fragment_exchange_prop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangePropBinding>inflateInternal(inflater, R.layout.fragment_exchange_prop, null, false, component);
  }

  public static FragmentExchangePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangePropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to fragment_exchange_prop.
    return (FragmentExchangePropBinding)bind(component, view, R.layout.fragment_exchange_prop);
  }
}
