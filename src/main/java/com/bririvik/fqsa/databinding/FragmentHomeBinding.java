/*
 * Holds typed references to the views of the home layout, plus the two bindable values its
 * expressions read: a MainViewModel and the HomeFragment. Callers get an instance through one of
 * the static inflate or bind methods. All of them reach the base class with
 * R.layout.fragment_home. Callers then pass the model and page through the abstract setters, which
 * a concrete subclass implements. The view fields are fixed at construction, while the model and
 * page stay null until set.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.bririvik.fqsa.module.home.HomeFragment;
import com.bririvik.fqsa.module.main.MainViewModel;
import com.bririvik.fqsa.widget.collision.CollisionView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The constructor fills each final view field once from the views found in the inflated layout,
   * and nothing reassigns them afterwards. The fields are declared non-null.
   */
  @NonNull
  public final ImageView bottomWave;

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
  public final ImageView rightWave;

  @NonNull
  public final LinearLayout selectLabel;

  @NonNull
  public final FrameLayout startBtn;

  @NonNull
  public final LinearLayout timeFrame;

  @NonNull
  public final TextView timeTv;

  /**
   * The subclass's setViewModel writes this field. It reads null until that setter has run.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass's setPage writes this field. It stays null until a page is handed over.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * Passes the binding component, the root and the count of observed local fields to the base
   * class, then stores each view. Several parameters share the ImageView type, so two swapped
   * arguments still compile and only show up as the wrong view being driven.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomWave, CollisionView collisionView, ImageView firstBottom, ImageView firstClick,
      ImageView firstLeft, ImageView firstRight, ImageView leftWave, ImageView rightWave,
      LinearLayout selectLabel, FrameLayout startBtn, LinearLayout timeFrame, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWave = bottomWave;
    this.collisionView = collisionView;
    this.firstBottom = firstBottom;
    this.firstClick = firstClick;
    this.firstLeft = firstLeft;
    this.firstRight = firstRight;
    this.leftWave = leftWave;
    this.rightWave = rightWave;
    this.selectLabel = selectLabel;
    this.startBtn = startBtn;
    this.timeFrame = timeFrame;
    this.timeTv = timeTv;
  }

  /**
   * The concrete binding implements this setter. getViewModel returns whatever it stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Uses the default component registered with DataBindingUtil, so callers need not pass one.
   * attachToRoot keeps its usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root is not attached to any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a component ends here. It names R.layout.fragment_home so
    // the base class builds the binding for this layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the view under this layout id, hence the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
