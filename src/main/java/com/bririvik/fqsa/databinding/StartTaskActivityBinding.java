/*
 * Gives typed access to five identified views of the start_task_activity layout: a container, a
 * progress bar, an image and two text views. The binding is built either by inflating that layout
 * or by attaching to an existing view from it. The three-argument and one-argument inflate calls
 * fill in the default component and delegate to their deprecated twins, which call ViewDataBinding
 * with the layout id; bind follows the same path.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StartTaskActivityBinding extends ViewDataBinding {

    @NonNull public final LinearLayout layout;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final ImageView slelctBgMusic;

    @NonNull public final TextView tipTv;

    @NonNull public final TextView tvTime;

    public StartTaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout, ProgressBar progressBar, ImageView slelctBgMusic, TextView tipTv,
        TextView tvTime) {
        // Base state is set up first. The five views arrive already resolved, so nothing here
        // searches the hierarchy by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.progressBar = progressBar;
        this.slelctBgMusic = slelctBgMusic;
        this.tipTv = tipTv;
        this.tvTime = tvTime;
    }

    @NonNull
    public static StartTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed along, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StartTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StartTaskActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.start_task_activity, root, attachToRoot, component);
    }

    @NonNull
    public static StartTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StartTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the layout is inflated detached (root null, attachToRoot false), so the
        // caller must attach the binding's root view itself.
        return ViewDataBinding.<StartTaskActivityBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.start_task_activity, null, false, component);
    }

    public static StartTaskActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StartTaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of start_task_activity, since the base result is cast to
        // this type.
        return (StartTaskActivityBinding)bind(component, view, com.bririvik.fqsa.R.layout.start_task_activity);
    }
}
