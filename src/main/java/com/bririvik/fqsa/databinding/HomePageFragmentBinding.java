/*
 * Declares the typed binding for the home_page_fragment layout. It holds final references to the
 * layout's views and the two bindable variables Page and Modle. Its static factories inflate or
 * bind that layout, and every one of them passes R.layout.home_page_fragment to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass returned by those calls
 * implements setPage and setModle. Callers read views through the public fields and push state
 * through those two setters, after which the views are refreshed on the next rebind.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.home.MainViewModel;
import com.bririvik.fqsa.widget.collision.CollisionView;
import com.bririvik.fqsa.home2.HomePageFragment;

public abstract class HomePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomWave;

  @NonNull
  public final FrameLayout changeTimeFrame;

  @NonNull
  public final CollisionView collisionView;

  @NonNull
  public final ImageView firstBottom;

  @NonNull
  public final ImageView firstClick;

  @NonNull
  public final ImageView firstLeft;

  @NonNull
  public final ImageView firstRight;

  @NonNull
  public final ImageView leftWave;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView rightWave;

  @NonNull
  public final LinearLayout selectLabel;

  @NonNull
  public final FrameLayout startBtn;

  @NonNull
  public final FrameLayout timeFrame;

  @NonNull
  public final TextView timeTv;

  /**
   * Written by the concrete setPage; getPage only returns it, so it stays null until a page is
   * set.
   */
  @Bindable
  public HomePageFragment mPage;

  /**
   * Written by the concrete setModle; getModle only returns it, so it stays null until a model is
   * set.
   */
  @Bindable
  public MainViewModel mModle;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount is the number of
   * observable slots the subclass may register for change tracking.
   */
  public HomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomWave, FrameLayout changeTimeFrame, CollisionView collisionView,
      ImageView firstBottom, ImageView firstClick, ImageView firstLeft, ImageView firstRight,
      ImageView leftWave, RelativeLayout mainLayout, ImageView rightWave,
      LinearLayout selectLabel, FrameLayout startBtn, FrameLayout timeFrame, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWave = bottomWave;
    this.changeTimeFrame = changeTimeFrame;
    this.collisionView = collisionView;
    this.firstBottom = firstBottom;
    this.firstClick = firstClick;
    this.firstLeft = firstLeft;
    this.firstRight = firstRight;
    this.leftWave = leftWave;
    this.mainLayout = mainLayout;
    this.rightWave = rightWave;
    this.selectLabel = selectLabel;
    this.startBtn = startBtn;
    this.timeFrame = timeFrame;
    this.timeTv = timeTv;
  }

  public abstract void setPage(@Nullable HomePageFragment Page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setModle(@Nullable MainViewModel Modle);

  @Nullable
  public MainViewModel getModle() {
    return mModle;
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, so all non-deprecated
    // overloads share one component setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageFragmentBinding>inflateInternal(inflater, R.layout.home_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and receives no layout params from a parent, leaving
    // that to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageFragmentBinding>inflateInternal(inflater, R.layout.home_page_fragment, null, false, component);
  }

  public static HomePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated home_page_fragment layout, since the
    // layout id passed here tells bind which binding to build.
    return (HomePageFragmentBinding)bind(component, view, R.layout.home_page_fragment);
  }
}
