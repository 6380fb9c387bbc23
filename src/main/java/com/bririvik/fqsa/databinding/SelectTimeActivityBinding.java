/*
 * Gives typed access to the two identified views of the select_time_activity layout, an image view
 * and a recycler view. The binding is created either by inflating that layout or by attaching to a
 * view already inflated from it. Every factory method ends in a ViewDataBinding call with the same
 * layout id, so the data binding library picks the concrete binding and the caller only sees this
 * abstract type.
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

public abstract class SelectTimeActivityBinding extends ViewDataBinding {

    @NonNull public final ImageView ensure;

    @NonNull public final RecyclerView timeSelect;

    /**
     * The three underscore arguments go straight to ViewDataBinding. The two views are stored
     * once, and being final the fields keep pointing at the views found when the layout was
     * mapped.
     */
    public SelectTimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ensure, RecyclerView timeSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ensure = ensure;
        this.timeSelect = timeSelect;
    }

    @NonNull
    public static SelectTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that whatever DataBindingUtil has installed applies
        // without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectTimeActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.select_time_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SelectTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so the caller must add the binding's
        // root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SelectTimeActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.select_time_activity, null, false, component);
    }

    public static SelectTimeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectTimeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of select_time_activity, since the result is cast to this
        // type.
        return (SelectTimeActivityBinding)bind(component, view, com.bririvik.fqsa.R.layout.select_time_activity);
    }
}
