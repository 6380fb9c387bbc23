/*
 * Base binding for one row of the label picker. It exposes the tick icon and the label text and
 * holds the bound Label, which the generated subclass's setViewModel stores before rebinding.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.database.Label;

/**
 * Binding for item_add_schedule_label: one label of the schedule label picker, its name and
 * whether it is the current one.
 */
public abstract class ItemAddScheduleLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected Label mViewModel;

  protected ItemAddScheduleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvLabel = tvLabel;
  }

  public abstract void setViewModel(@Nullable Label viewModel);

  @Nullable
  public Label getViewModel() {
    return mViewModel;
  }
}
