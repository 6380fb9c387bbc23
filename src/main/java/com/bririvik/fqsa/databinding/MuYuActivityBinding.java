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

/**
 * Binding for mu_yu_activity: the wooden fish, its merit counter and the rest countdown.
 */
public abstract class MuYuActivityBinding extends ViewDataBinding {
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

  public MuYuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout gongDeFrame,
      ImageView muYu,
      QMUIRoundButton overNap,
      TextView tvGongDe,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gongDeFrame = gongDeFrame;
    this.muYu = muYu;
    this.overNap = overNap;
    this.tvGongDe = tvGongDe;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MuYuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MuYuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuYuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuYuActivityBinding>inflateInternal(inflater, R.layout.mu_yu_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MuYuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MuYuActivityBinding>inflateInternal(inflater, R.layout.mu_yu_activity, null, false, component);
  }

  public static MuYuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuYuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MuYuActivityBinding)bind(component, view, R.layout.mu_yu_activity);
  }
}
