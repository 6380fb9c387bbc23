/*
 * Builds the binding for the select_music_dialog layout and exposes five row containers and five
 * play icons, each in a final field set by a concrete subclass. Inflate overloads without a
 * component add the default one and forward to the overloads that call inflateInternal with the
 * layout id. bind does the same for an existing view tree, casting what ViewDataBinding's static
 * bind returns. The class holds nothing beyond these ten view references.
 */
package com.bririvik.fqsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SelectMusicDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bridPlay;

  @NonNull
  public final RelativeLayout layoutBrid;

  @NonNull
  public final RelativeLayout layoutQuit;

  @NonNull
  public final RelativeLayout layoutRain;

  @NonNull
  public final RelativeLayout layoutSea;

  @NonNull
  public final RelativeLayout layoutWind;

  @NonNull
  public final ImageView quitePlay;

  @NonNull
  public final ImageView rainPlay;

  @NonNull
  public final ImageView seaPlay;

  @NonNull
  public final ImageView windPlay;

  /**
   * Five parameters are ImageView and five are RelativeLayout, so swapping two of the same type
   * compiles but points a field at the wrong view.
   */
  public SelectMusicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bridPlay, RelativeLayout layoutBrid, RelativeLayout layoutQuit,
      RelativeLayout layoutRain, RelativeLayout layoutSea, RelativeLayout layoutWind,
      ImageView quitePlay, ImageView rainPlay, ImageView seaPlay, ImageView windPlay) {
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
  public static SelectMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is shared by every inflate and bind overload here and must match across
    // them.
    return ViewDataBinding.<SelectMusicDialogBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.select_music_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<SelectMusicDialogBinding>inflateInternal(inflater, com.bririvik.fqsa.R.layout.select_music_dialog, null, false, component);
  }

  public static SelectMusicDialogBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMusicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int) because its argument types
    // differ from this class's overloads.
    return (SelectMusicDialogBinding)bind(component, view, com.bririvik.fqsa.R.layout.select_music_dialog);
  }
}
