/*
 * Concrete binding for item_schedule that only maps views: the root QMUIRoundLinearLayout and the
 * RecyclerView. With no variables, its dirty flag holds only the invalidate bit, and a binding
 * pass just clears it.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.fqsa.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemScheduleBindingImpl extends ItemScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id into slot 1. Slot 0 is the root, two slots in all as passed
    // to mapBindings.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  // views
  @NonNull
  private final QMUIRoundLinearLayout mboundView0;

  /**
   * -1 until the constructor's invalidateAll sets it to 1. Any nonzero value makes
   * hasPendingBindings report true.
   */
  private long mDirtyFlags = -1L;

  public ItemScheduleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
  }

  private ItemScheduleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // 0 local fields, so onFieldChange has nothing to react to.
    super(component, view, 0, (RecyclerView) bindings[1]);
    mboundView0 = (QMUIRoundLinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and stores nothing, so this binding never reports an unknown variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so the pass only resets the flag to show nothing is pending.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
