/*
 * Gives typed access to the views of the main_report_fragment layout together with a bindable
 * MainReportViewModel. Static inflate and bind methods pass that layout id to ViewDataBinding,
 * which returns a concrete subclass. Overloads that omit the component use DataBindingUtil's
 * default one and forward to the component-taking variants. The field set mirrors the report
 * activity binding except that it has no goHome view.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.report.MainReportViewModel;

/**
 * Leaves view lookup and setViewModel to a subclass such as MainReportFragmentBindingImpl; only
 * the fields and factories are fixed here.
 */
public abstract class MainReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterDate;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView blueTomato;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FrameLayout dayFrame;

  @NonNull
  public final ImageView dayImg;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView forwardDate;

  @NonNull
  public final FrameLayout mouthFrame;

  @NonNull
  public final ImageView mouthImg;

  @NonNull
  public final TextView mouthTv;

  @NonNull
  public final TextView noVipButton;

  @NonNull
  public final TextView noVipTips;

  @NonNull
  public final TextView readTomato;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tvTomatoCount;

  @NonNull
  public final FrameLayout weekFrame;

  @NonNull
  public final ImageView weekImg;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final FrameLayout yearFrame;

  @NonNull
  public final ImageView yearImg;

  @NonNull
  public final TextView yearTv;

  /**
   * Written directly by a subclass's setViewModel and returned by getViewModel; null until a model
   * has been set.
   */
  @Bindable
  public MainReportViewModel mViewModel;

  /**
   * Stores each argument in its matching field; the subclass must supply views in this exact
   * order, since several parameters share a type and a swap would still compile.
   */
  public MainReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterDate, TextView allTime, TextView blueTomato, TextView dateTv,
      FrameLayout dayFrame, ImageView dayImg, TextView dayTv, ImageView forwardDate,
      FrameLayout mouthFrame, ImageView mouthImg, TextView mouthTv, TextView noVipButton,
      TextView noVipTips, TextView readTomato, RecyclerView recycleView, TextView todayTime,
      TextView todayTv, TextView tvTomatoCount, FrameLayout weekFrame, ImageView weekImg,
      TextView weekTv, FrameLayout yearFrame, ImageView yearImg, TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterDate = afterDate;
    this.allTime = allTime;
    this.blueTomato = blueTomato;
    this.dateTv = dateTv;
    this.dayFrame = dayFrame;
    this.dayImg = dayImg;
    this.dayTv = dayTv;
    this.forwardDate = forwardDate;
    this.mouthFrame = mouthFrame;
    this.mouthImg = mouthImg;
    this.mouthTv = mouthTv;
    this.noVipButton = noVipButton;
    this.noVipTips = noVipTips;
    this.readTomato = readTomato;
    this.recycleView = recycleView;
    this.todayTime = todayTime;
    this.todayTv = todayTv;
    this.tvTomatoCount = tvTomatoCount;
    this.weekFrame = weekFrame;
    this.weekImg = weekImg;
    this.weekTv = weekTv;
    this.yearFrame = yearFrame;
    this.yearImg = yearImg;
    this.yearTv = yearTv;
  }

  /**
   * The implementation in MainReportFragmentBindingImpl just assigns mViewModel and schedules no
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainReportViewModel viewModel);

  @Nullable
  public MainReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_report_fragment using root for layout parameters, adding the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<MainReportFragmentBinding>inflateInternal(inflater, R.layout.main_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment here, so the caller must place the returned root into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainReportFragmentBinding>inflateInternal(inflater, R.layout.main_report_fragment, null, false, component);
  }

  /**
   * For a view already inflated from main_report_fragment; the cast in the overload below expects
   * a binding of this type for it.
   */
  public static MainReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainReportFragmentBinding)bind(component, view, R.layout.main_report_fragment);
  }
}
