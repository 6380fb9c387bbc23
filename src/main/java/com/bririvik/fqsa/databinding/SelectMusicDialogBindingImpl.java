/*
 * Concrete binding for the music dialog. It finds sixteen views, exposes ten through the parent's
 * fields and keeps the root and five text views itself. The constructor clears the view tags, then
 * invalidateAll sets the single dirty bit and requests a pass. executeBindings consumes the bit
 * and applies font key "b" to all five text views at once. With no variables and no watched
 * fields, nothing else raises the bit, so fonts are applied again only after another
 * invalidateAll.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.fqsa.constant.TextExpandKt;

public class SelectMusicDialogBindingImpl extends SelectMusicDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 through 15 hold views reached by id alone; slots 0 to 5 hold the root and the
        // five text views kept below.
        sViewsWithIds.put(com.bririvik.fqsa.R.id.layout_rain, 6);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.rain_play, 7);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.layout_sea, 8);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.sea_play, 9);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.layout_brid, 10);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.brid_play, 11);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.layout_wind, 12);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.wind_play, 13);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.layout_quit, 14);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.quite_play, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SelectMusicDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, five text views and ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SelectMusicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds: brid_play 11, layout_brid 10, layout_quit 14, rain
        // 6 and 7, sea 8 and 9, wind 12 and 13, quite_play 15. A wrong index fails the cast or
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first font pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with bit 0 alone.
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
        // Accepts every id and stores nothing, since the binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no id matches and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll during the pass sets the
            // bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextExpandKt.setFont(this.mboundView1, "b");
            TextExpandKt.setFont(this.mboundView2, "b");
            TextExpandKt.setFont(this.mboundView3, "b");
            TextExpandKt.setFont(this.mboundView4, "b");
            TextExpandKt.setFont(this.mboundView5, "b");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
