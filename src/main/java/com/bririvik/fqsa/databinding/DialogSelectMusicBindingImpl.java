/*
 * Binds the music-selection dialog layout, whose root is a LinearLayout. The static table gives
 * ten view ids slots 1 through 10, a layout and then a play icon for each of rain, sea, brid, wind
 * and quit. mapBindings fills an eleven-slot array from the view tree, and the private constructor
 * casts each slot into the superclass's alphabetical parameter order. The binding holds no
 * variables, so its rebind cycle is one dirty bit set by invalidateAll and cleared by
 * executeBindings.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.fqsa.R;

public class DialogSelectMusicBindingImpl extends DialogSelectMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Changing a slot number here also means changing the matching bindings index in the
        // private constructor. If the number exceeds 10, the size passed to mapBindings must grow
        // too.
        sViewsWithIds.put(R.id.layout_rain, 1);
        sViewsWithIds.put(R.id.rain_play, 2);
        sViewsWithIds.put(R.id.layout_sea, 3);
        sViewsWithIds.put(R.id.sea_play, 4);
        sViewsWithIds.put(R.id.layout_brid, 5);
        sViewsWithIds.put(R.id.brid_play, 6);
        sViewsWithIds.put(R.id.layout_wind, 7);
        sViewsWithIds.put(R.id.wind_play, 8);
        sViewsWithIds.put(R.id.layout_quit, 9);
        sViewsWithIds.put(R.id.quite_play, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSelectMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: brid_play has slot 6, so bindings[6] is cast to ImageView as the first
        // argument, bridPlay. layout_brid at slot 5 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass runs even with nothing to
        // bind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
