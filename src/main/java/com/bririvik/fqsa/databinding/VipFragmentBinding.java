/*
 * Gives typed access to the identified views of the vip_fragment layout and carries its two
 * binding variables, a VipFragment page and a VipViewModel. The setters are abstract so the
 * concrete binding can mark the variable as changed and request a rebind. The getters only return
 * the last stored value. Inflate and bind work as in the other bindings, through ViewDataBinding
 * with the vip_fragment layout id.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.vip.VipFragment;
import com.bririvik.fqsa.vip.VipViewModel;
import com.to.aboomy.pager2banner.Banner;

public abstract class VipFragmentBinding extends ViewDataBinding {

    @NonNull public final Banner banner;

    @NonNull public final RelativeLayout bottom;

    @NonNull public final RecyclerView priceRecyclerView;

    @NonNull public final TextView protocol;

    @NonNull public final TextView tvPrice;

    /**
     * Both fields start null and are written only through the setters, so getPage and getViewModel
     * return null until setPage or setViewModel has run.
     */
    @Bindable public VipFragment mPage;
    @Bindable public VipViewModel mViewModel;

    public VipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, RelativeLayout bottom, RecyclerView priceRecyclerView,
        TextView protocol, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottom = bottom;
        this.priceRecyclerView = priceRecyclerView;
        this.protocol = protocol;
        this.tvPrice = tvPrice;
    }

    /**
     * Assigning mPage directly would skip the rebind that the implementing setter requests, so the
     * views would keep their old click listeners.
     */
    public abstract void setPage(@Nullable VipFragment page);

    @Nullable
    public VipFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate routes end either here or in the one-argument twin, which makes the same
        // call with no parent and no attaching.
        return ViewDataBinding.<VipFragmentBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.vip_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VipFragmentBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.vip_fragment, null, false, component);
    }

    public static VipFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from vip_fragment for the cast to this type to hold.
        return (VipFragmentBinding)bind(component, view, com.bririvik.fqsa.R.layout.vip_fragment);
    }
}
