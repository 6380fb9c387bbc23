/*
 * Exposes the music-selection dialog's five round rows (rain, sea, brid, wind, quit) and five play
 * ImageViews as typed final fields. The constructor stores whatever views a subclass passes. The
 * static inflate overloads all reach inflateInternal with the dialog_select_music layout id, and
 * bind casts a binding created for an existing view.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public abstract class DialogSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bridPlay;

  @NonNull
  public final QMUIRoundRelativeLayout layoutBrid;

  @NonNull
  public final QMUIRoundRelativeLayout layoutQuit;

  @NonNull
  public final QMUIRoundRelativeLayout layoutRain;

  @NonNull
  public final QMUIRoundRelativeLayout layoutSea;

  @NonNull
  public final QMUIRoundRelativeLayout layoutWind;

  @NonNull
  public final ImageView quitePlay;

  @NonNull
  public final ImageView rainPlay;

  @NonNull
  public final ImageView seaPlay;

  @NonNull
  public final ImageView windPlay;

  /**
   * Parameters run in alphabetical field order, not screen order, and several neighbours share a
   * type. Passing two layouts or two icons in swapped positions still compiles but wires the wrong
   * view, and DialogSelectMusicBindingImpl relies on this exact order.
   */
  public DialogSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bridPlay, QMUIRoundRelativeLayout layoutBrid, QMUIRoundRelativeLayout layoutQuit,
      QMUIRoundRelativeLayout layoutRain, QMUIRoundRelativeLayout layoutSea,
      QMUIRoundRelativeLayout layoutWind, ImageView quitePlay, ImageView rainPlay,
      ImageView seaPlay, ImageView windPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridPlay = bridPlay;
    this.layoutBrid = layoutBrid;
    this.layoutQuit = layoutQuit;
    this.layoutRain = layoutRain;
    this.layoutSea = layoutSea;
    this.layoutWind = layoutWind;
    this.quitePlay = quitePlay;
    this.rainPlay = rainPlay;
    this.seaPlay = seaPlay;
    this.windPlay = windPlay;
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here or in the overload below, and both name
    // R.layout.dialog_select_music.
    return ViewDataBinding.<DialogSelectMusicBinding>inflateInternal(inflater, R.layout.dialog_select_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMusicBinding>inflateInternal(inflater, R.layout.dialog_select_music, null, false, component);
  }

  public static DialogSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_select_music.
    return (DialogSelectMusicBinding)bind(component, view, R.layout.dialog_select_music);
  }
}
