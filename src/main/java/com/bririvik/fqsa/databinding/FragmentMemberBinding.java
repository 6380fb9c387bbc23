/*
 * Holds typed references to the membership layout's banner, close icon, price list and protocol
 * text, plus the two bindable values its expressions read: a MemberViewModel and the
 * MemberFragment. Instances come from the static inflate or bind methods, which all resolve to the
 * base class with R.layout.fragment_member. Callers then hand over the model and page through the
 * abstract setters of a concrete subclass. The view fields are set once at construction. The model
 * and page remain null until their setters run.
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
import com.bririvik.fqsa.module.mine.member.MemberFragment;
import com.bririvik.fqsa.module.mine.member.MemberViewModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  /**
   * The constructor fills these views once from the inflated layout, and they are declared
   * non-null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMemberClose;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  /**
   * The subclass's setViewModel writes this field. It reads null until then.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * The subclass's setPage writes this field. It is null until a fragment is set.
   */
  @Bindable
  protected MemberFragment mPage;

  /**
   * Passes the component, the root and the count of observed local fields to the base class, then
   * keeps the four views in the order the subclass supplies them.
   */
  public FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivMemberClose, RecyclerView priceRecyclerView, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivMemberClose = ivMemberClose;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
  }

  /**
   * The concrete binding implements this setter. getViewModel returns the value it stores.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding implements this setter. getPage returns the stored fragment.
   */
  public abstract void setPage(@Nullable MemberFragment page);

  @Nullable
  public MemberFragment getPage() {
    return mPage;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that already exists.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attaching inflate ends here, naming R.layout.fragment_member for the base class.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates this layout with no parent and with attachToRoot false.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the base class returns for this layout id.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
