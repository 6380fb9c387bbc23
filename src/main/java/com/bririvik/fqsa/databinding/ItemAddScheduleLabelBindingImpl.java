/*
 * Shows one Label as a picker row: its text goes to tvLabel, and the tick is visible only when the
 * Label's selected flag is TRUE. setViewModel sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes both under the lock and rewrites both views whenever either bit is set.
 * Nothing is observed, so a change inside the same Label shows only after setViewModel or
 * invalidateAll runs again.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

public class ItemAddScheduleLabelBindingImpl extends ItemAddScheduleLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids put the icon in slot 1 and the text in slot 2. Slot 0 is the root, 3 slots in
        // all.
        sViewsWithIds.put(R.id.iv_selected, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddScheduleLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddScheduleLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit. It falls inside the 0x3 mask, so both views are
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.database.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.database.Label ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Label is not observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.database.Label viewModel = mViewModel;
        java.lang.String viewModelLabel = null;
        // It starts at 0, which equals View.VISIBLE, so with no Label the tick stays visible while
        // the text shows empty.
        int viewModelSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Selected TRUE gives VISIBLE. FALSE or null gives GONE, because
                // Boolean.TRUE.equals is false for both.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.selected
                    viewModelSelectedViewVISIBLEViewGONE = java.lang.Boolean.TRUE.equals(viewModel.getSelected()) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelLabel);
            // GONE rather than INVISIBLE, so an unselected row gives up the tick's space.
            this.ivSelected.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
