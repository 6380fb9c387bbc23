/*
 * Locates the ten named views of the start-task layout and passes them to the superclass; there
 * are no data expressions to evaluate. The public constructor has mapBindings fill an eleven-slot
 * array using the id-to-slot table. The private constructor casts slots 1 to 10 to their widget
 * types and keeps slot 0 as the root layout. The dirty flag is set to bit 0 at construction and by
 * invalidateAll, and executeBindings only clears it.
 */
package com.bririvik.fqsa.databinding;

import com.bririvik.fqsa.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStartTaskBindingImpl extends ActivityStartTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 10 and slot 0 is left for the root, which is why the
        // array size passed to mapBindings is 11.
        sViewsWithIds.put(R.id.count_down_view, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.slelct_bg_music, 3);
        sViewsWithIds.put(R.id.layout_status01, 4);
        sViewsWithIds.put(R.id.tip_tv, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.layout_status02, 7);
        sViewsWithIds.put(R.id.layout_start, 8);
        sViewsWithIds.put(R.id.layout_end, 9);
        sViewsWithIds.put(R.id.layout_stop, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStartTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStartTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, so layoutEnd comes from slot 9 before
        // layoutStart from slot 8; each cast must match the widget found at that id, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.bririvik.fqsa.widget.CountDownView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once it has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests sees a fully built binding.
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
        // Stores nothing and reports true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
