/*
 * Pulls the wooden fish layout's five named views out of its view tree and hands them to the
 * superclass; the layout has no expressions to evaluate. mapBindings fills a six-slot array from
 * the id table, and the private constructor casts slots 1 to 5 and keeps slot 0 as the root
 * layout. The dirty flag goes from bit 0 at construction to zero on the first executeBindings.
 */
package com.bririvik.fqsa.databinding;

import com.bririvik.fqsa.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWoodenFishBindingImpl extends ActivityWoodenFishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the id tvTime goes to slot 1, which becomes the last superclass argument,
        // tvTime.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.gong_de_frame, 2);
        sViewsWithIds.put(R.id.mu_yu, 3);
        sViewsWithIds.put(R.id.over_nap, 4);
        sViewsWithIds.put(R.id.tv_gong_de, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWoodenFishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWoodenFishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is gongDeFrame, muYu, overNap, tvGongDe, tvTime, so the slots are read as
        // 2, 3, 4, 5, 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a later bind on the same root return this binding instead of building another.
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
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the pass only resets the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
