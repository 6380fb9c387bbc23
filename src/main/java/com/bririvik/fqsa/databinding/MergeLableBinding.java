/*
 * Exposes the three views of merge_lable as final fields: content, title, and mergeLayout, which
 * is the layout's root. There are no bindable variables. The class is only these view references
 * plus the inflate and bind entry points, each resolving through ViewDataBinding with
 * R.layout.merge_lable.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

/**
 * Binding for merge_lable: one label row of the schedule label screen, with its title and check mark.
 */
public abstract class MergeLableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView content;

  /**
   * The root itself is a public field here: MergeLableBindingImpl passes bindings[0], the root
   * slot, into it.
   */
  @NonNull
  public final RelativeLayout mergeLayout;

  @NonNull
  public final TextView title;

  /**
   * The parameter order (content, mergeLayout, title) must match MergeLableBindingImpl's casts of
   * slots 1, 0 and 2.
   */
  public MergeLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView content,
      RelativeLayout mergeLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mergeLayout = mergeLayout;
    this.title = title;
  }

  @NonNull
  public static MergeLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MergeLableBinding>inflateInternal(inflater, R.layout.merge_lable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeLableBinding>inflateInternal(inflater, R.layout.merge_lable, null, false, component);
  }

  public static MergeLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeLableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a merge_lable layout; the result is cast to MergeLableBinding.
    return (MergeLableBinding)bind(component, view, R.layout.merge_lable);
  }
}
