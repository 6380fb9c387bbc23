/*
 * Fills one legend row from a ReportItem: a swatch view takes the item's parsed text colour, and a
 * text view shows the type and ratio as a percentage. setBean stores the item and requests a pass.
 * executeBindings clears the flags but does not test them, so every pass rewrites the row from
 * whatever bean is current.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCircleInfoBindingImpl extends ItemCircleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped. The root, swatch and text are found by their binding tags into
        // slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private com.bririvik.fqsa.ReportItem mBean;

    public ItemCircleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only the bean id is accepted, and any other id returns false.
        if (com.bririvik.fqsa.BR.bean == variableId) {
            setBean((com.bririvik.fqsa.ReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.bririvik.fqsa.ReportItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // One legend entry of the ring: the slice's colour, its label and its share.
        com.bririvik.fqsa.ReportItem bean = mBean;
        // A null bean leaves both views as they were.
        if (bean != null) {
            // An empty colour string keeps the current background. Any other string goes through
            // Color.parseColor, for example "#FF0000" for red.
            if (!bean.getTextColor().isEmpty()) {
                this.mboundView1.setBackgroundColor(android.graphics.Color.parseColor(bean.getTextColor()));
            }
            // Concatenation builds the row text: type "Work" with a ratio that prints as 25 gives
            // "Work 25%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean.getType() + " " + bean.getRatio() + "%");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
