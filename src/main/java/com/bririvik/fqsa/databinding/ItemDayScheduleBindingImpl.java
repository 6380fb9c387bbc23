/*
 * Setters and invalidateAll feed bits into mDirtyFlags under the object lock and request a pass.
 * executeBindings swaps the flags to zero and rewrites only the views whose bits call for it,
 * keeping the texts and the listener independent. The root is a SwipeMenuView and no observables
 * are watched, so edits made inside a ScheduleRecord appear only after setViewModel or
 * invalidateAll.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.widget.SwipeMenuView;

import bindingadapter.BindingAdapters;

import app.database.ScheduleRecord;

/**
 * Writes an open ScheduleRecord's title and duration into two text views and attaches the click
 * listener to the menu views (done, change date, delete).
 */
public class ItemDayScheduleBindingImpl extends ItemDayScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id map, every view is found through its binding tag, which fixes the slot order the
    // constructor reads.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final SwipeMenuView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  // bit 0: onClickListener, bit 1: viewModel, bit 2: invalidateAll
  private long mDirtyFlags = -1L;

  public ItemDayScheduleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // The array has 6 slots: root at 0, the text views at 1 and 2 and the menu views (done, change
    // date, delete) at 3 to 5.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }

  private ItemDayScheduleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Passes no views up, because the base class has no view fields for this layout.
    super(component, view, 0);
    mboundView0 = (SwipeMenuView) bindings[0];
    // The tags used to find the views during mapping are cleared once the views are captured.
    mboundView0.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (TextView) bindings[5];
    mboundView5.setTag(null);
    // Records this binding on the root, so DataBindingUtil.getBinding on the root returns this
    // instance.
    setRootTag(view);
    // Marks everything dirty, so the first pass writes all views even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate-all bit. Both masks in executeBindings include it, so the texts and
      // the listener are all rebound.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first pass, and again after any setter or
    // invalidateAll.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 5 and 8 are the ids of onClickListener and viewModel. Any other id returns false, meaning
    // this layout does not declare it.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      if (BR.viewModel != variableId) {
        return false;
      }
      setViewModel((ScheduleRecord) variable);
    }
    return true;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags.
      // A change made during a pass is picked up by the next one.
      mDirtyFlags |= 1L;
    }
    // Reports the change to property listeners before the rebind is requested.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ScheduleRecord viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 1, which the mask 6 in executeBindings reads as a record change.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so there is never a field change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together. Setters called after this point set fresh bits and
    // trigger another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener onClickListener = this.mOnClickListener;
    // The fields are read after the lock is released, so a setter racing this line may bind its
    // new value early. Its own bit still forces another pass.
    ScheduleRecord viewModel = this.mViewModel;
    // 5 is bits 0 and 2, so a full invalidate (4) also rebinds the listener. 6 is bits 1 and 2,
    // which does the same for the record.
    long clickListenerChanged = 5L & dirtyFlags;
    // Example: after only setViewModel the flags are 2, so 6&2 is 2 and the texts are rewritten,
    // while 5&2 is 0 and the listener is left alone.
    long viewModelChanged = dirtyFlags & 6L;
    String detail;
    String title;
    // If the record is null or unchanged, both strings stay null. They are only written when a
    // record bit is set.
    if (viewModelChanged != 0L && viewModel != null) {
      detail = viewModel.getDuration();
      title = viewModel.getTitle();
    } else {
      detail = null;
      title = null;
    }
    if (viewModelChanged != 0L) {
      // A null record still reaches here with a record bit set, so both text views are cleared.
      TextViewBindingAdapter.setText(mboundView1, title);
      TextViewBindingAdapter.setText(mboundView2, detail);
    }
    if (clickListenerChanged != 0L) {
      // All three menu views get the same listener, and a null one is passed on as is.
      BindingAdapters.setClickListener(mboundView3, onClickListener);
      BindingAdapters.setClickListener(mboundView4, onClickListener);
      BindingAdapters.setClickListener(mboundView5, onClickListener);
    }
  }
}
