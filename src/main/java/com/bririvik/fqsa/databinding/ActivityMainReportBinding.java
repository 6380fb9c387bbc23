/*
 * Declares typed, non-null handles to the views of the R.layout.activity_main_report layout: date
 * navigation icons, period buttons, count and time labels, a ChartCircleView, two lists and a pair
 * of views shown as tips and a button. Static factories either inflate that layout or bind an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). All
 * twenty-five fields are final and assigned once by the constructor, which a concrete subclass
 * calls with the views it located.
 */
package com.bririvik.fqsa.databinding;

import com.bririvik.fqsa.R;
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

import com.lihang.chart.view.ChartCircleView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityMainReportBinding extends ViewDataBinding {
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

  @NonNull
  public final QMUIRoundButton dayFrame;

  @NonNull
  public final ImageView forwardDate;

  @NonNull
  public final ImageView goHome;

  @NonNull
  public final ImageView ivDurationDay;

  @NonNull
  public final ImageView ivDurationTotal;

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
   * recycleView and recyclerView are two separate RecyclerView fields, each receiving its own
   * constructor argument. Pick the one that matches the intended view, since the names differ by
   * only a few letters.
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
   * Arguments are stored in the field with the same name, so a subclass must supply all
   * twenty-five views in exactly this order. Swapping two arguments of the same type, such as the
   * two RecyclerViews or the QMUIRoundButtons, still compiles but puts views in the wrong fields.
   */
  public ActivityMainReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterDate, TextView allTime, TextView blueTomato,
      ChartCircleView charCircleView, TextView dateTv, QMUIRoundButton dayFrame,
      ImageView forwardDate, ImageView goHome, ImageView ivDurationDay, ImageView ivDurationTotal,
      LinearLayout layoutCircle, LinearLayout layoutSwitch, QMUIRoundButton mouthFrame,
      QMUIRoundButton noVipButton, TextView noVipTips, TextView readTomato,
      RecyclerView recycleView, RecyclerView recyclerView, ImageView reportLeftIcon,
      ImageView reportRightIcon, TextView todayTime, TextView todayTv, TextView tvTomatoCount,
      QMUIRoundButton weekFrame, QMUIRoundButton yearFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterDate = afterDate;
    this.allTime = allTime;
    this.blueTomato = blueTomato;
    this.charCircleView = charCircleView;
    this.dateTv = dateTv;
    this.dayFrame = dayFrame;
    this.forwardDate = forwardDate;
    this.goHome = goHome;
    this.ivDurationDay = ivDurationDay;
    this.ivDurationTotal = ivDurationTotal;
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

  @NonNull
  public static ActivityMainReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, through the component overload; the caller adds
    // getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree joins root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_report and returns the binding class
    // registered for that id, typed as this class.
    return ViewDataBinding.<ActivityMainReportBinding>inflateInternal(inflater, R.layout.activity_main_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainReportBinding>inflateInternal(inflater, R.layout.activity_main_report, null, false, component);
  }

  public static ActivityMainReportBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and narrows the result to this type.
    return (ActivityMainReportBinding)bind(component, view, R.layout.activity_main_report);
  }
}
