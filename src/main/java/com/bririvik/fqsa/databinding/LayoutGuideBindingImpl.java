/*
 * Concrete binding for layout_guide that only locates views: the root LinearLayout in slot 0 and
 * the guiImg, title and subTitle children in slots 1 to 3. With no variables, a binding pass does
 * no view work and only clears the single invalidate flag.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;

public class LayoutGuideBindingImpl extends LayoutGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1, 2 and 3 hold guiImg, title and subTitle. The constructor passes them as slots 1, 3,
    // 2 to match the parent's parameter order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bririvik.fqsa.R.id.gui_img, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(com.bririvik.fqsa.R.id.subTitle, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutGuideBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // 4 slots: the root at 0 plus the three mapped children.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  private LayoutGuideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag. Any nonzero value means a pass is pending.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only marks the binding as up to date, since no view reads data.
      mDirtyFlags = 0L;
    }
  }
}
