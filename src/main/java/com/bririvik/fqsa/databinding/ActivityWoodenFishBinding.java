/*
 * Exposes five views of the activity_wooden_fish layout as public final fields, including a
 * QMUIRoundButton and two text views, with static factories to inflate that layout or bind an
 * existing view. Each inflate overload reaches ViewDataBinding.inflateInternal with the layout id.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityWoodenFishBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gongDeFrame;

  @NonNull
  public final ImageView muYu;

  @NonNull
  public final QMUIRoundButton overNap;

  @NonNull
  public final TextView tvGongDe;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete binding passes views in the order of this parameter list; each field is assigned
   * once and is final.
   */
  public ActivityWoodenFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout gongDeFrame, ImageView muYu, QMUIRoundButton overNap, TextView tvGongDe,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gongDeFrame = gongDeFrame;
    this.muYu = muYu;
    this.overNap = overNap;
    this.tvGongDe = tvGongDe;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, just like passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has a null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wooden_fish, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wooden_fish, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWoodenFishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wooden_fish.
    return (ActivityWoodenFishBinding)bind(component, view, R.layout.activity_wooden_fish);
  }

  public static ActivityWoodenFishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
