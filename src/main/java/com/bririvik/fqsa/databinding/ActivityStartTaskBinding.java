/*
 * Exposes ten views of the activity_start_task layout as public final fields, among them a
 * CountDownView, a ProgressBar and several layout containers, and offers static inflate and bind
 * methods for that layout. The shorter inflate forms fill in DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated forms, which call ViewDataBinding.inflateInternal with the layout
 * id. In the same way, bind(view) defers to bind(view, component), which casts the superclass
 * result.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.widget.CountDownView;

public abstract class ActivityStartTaskBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final RelativeLayout layoutStatus01;

  @NonNull
  public final LinearLayout layoutStatus02;

  @NonNull
  public final LinearLayout layoutStop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView slelctBgMusic;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in the same order as the fields are declared, not in layout order, so the
   * concrete subclass must pass its slots in exactly this sequence.
   */
  public ActivityStartTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownView countDownView, RelativeLayout layoutEnd, RelativeLayout layoutStart,
      RelativeLayout layoutStatus01, LinearLayout layoutStatus02, LinearLayout layoutStop,
      ProgressBar progressBar, ImageView slelctBgMusic, TextView tipTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.layoutStatus01 = layoutStatus01;
    this.layoutStatus02 = layoutStatus02;
    this.layoutStop = layoutStop;
    this.progressBar = progressBar;
    this.slelctBgMusic = slelctBgMusic;
    this.tipTv = tipTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component: when attachToRoot is true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_task, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_task, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityStartTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_start_task.
    return (ActivityStartTaskBinding)bind(component, view, R.layout.activity_start_task);
  }

  /**
   * Use this on a view already inflated from activity_start_task to obtain its binding.
   */
  public static ActivityStartTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
