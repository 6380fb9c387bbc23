/*
 * Exposes twenty-two typed view references from the fragment_report layout and static factories
 * that inflate it or bind an existing view. It declares no bindable variables, so callers fill the
 * views directly through these final fields rather than through setters. Each public inflate or
 * bind overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which passes R.layout.fragment_report to ViewDataBinding.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;
import com.lihang.chart.view.ChartCircleView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for fragment_report: period tabs, date arrows, totals, the two report lists and the ring chart.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterDate;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView blueTomato;

  @NonNull
  public final ChartCircleView charCircleView;

  @NonNull
  public final TextView dateTv;

  /**
   * dayFrame, weekFrame, mouthFrame and yearFrame are four separate QMUIRoundButtons, and each
   * field holds whichever view the constructor received in its slot.
   */
  @NonNull
  public final QMUIRoundButton dayFrame;

  @NonNull
  public final ImageView forwardDate;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final QMUIRoundButton mouthFrame;

  @NonNull
  public final QMUIRoundButton noVipButton;

  @NonNull
  public final TextView noVipTips;

  @NonNull
  public final TextView readTomato;

  /**
   * recycleView and recyclerView are two distinct RecyclerViews with near-identical names. Mixing
   * them up still compiles but drives the wrong list.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reportLeftIcon;

  @NonNull
  public final ImageView reportRightIcon;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tvTomatoCount;

  @NonNull
  public final QMUIRoundButton weekFrame;

  @NonNull
  public final QMUIRoundButton yearFrame;

  /**
   * The twenty-two view arguments arrive in alphabetical field order. A caller that builds the
   * argument list by position must keep that order, because several parameters share a type and a
   * slip would still compile.
   */
  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterDate,
      TextView allTime,
      TextView blueTomato,
      ChartCircleView charCircleView,
      TextView dateTv,
      QMUIRoundButton dayFrame,
      ImageView forwardDate,
      LinearLayout layoutCircle,
      LinearLayout layoutSwitch,
      QMUIRoundButton mouthFrame,
      QMUIRoundButton noVipButton,
      TextView noVipTips,
      TextView readTomato,
      RecyclerView recycleView,
      RecyclerView recyclerView,
      ImageView reportLeftIcon,
      ImageView reportRightIcon,
      TextView todayTime,
      TextView todayTv,
      TextView tvTomatoCount,
      QMUIRoundButton weekFrame,
      QMUIRoundButton yearFrame) {
    // The base constructor must run before the fields are assigned, as Java requires. It receives
    // the layout root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterDate = afterDate;
    this.allTime = allTime;
    this.blueTomato = blueTomato;
    this.charCircleView = charCircleView;
    this.dateTv = dateTv;
    this.dayFrame = dayFrame;
    this.forwardDate = forwardDate;
    this.layoutCircle = layoutCircle;
    this.layoutSwitch = layoutSwitch;
    this.mouthFrame = mouthFrame;
    this.noVipButton = noVipButton;
    this.noVipTips = noVipTips;
    this.readTomato = readTomato;
    this.recycleView = recycleView;
    this.recyclerView = recyclerView;
    this.reportLeftIcon = reportLeftIcon;
    this.reportRightIcon = reportRightIcon;
    this.todayTime = todayTime;
    this.todayTv = todayTv;
    this.tvTomatoCount = tvTomatoCount;
    this.weekFrame = weekFrame;
    this.yearFrame = yearFrame;
  }

  /**
   * This shortest form uses the default component, no parent and no attach, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only lends layout parameters; with true the
    // inflated view becomes its child.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false, so no layout
    // parameters come from a parent.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_report hierarchy.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
