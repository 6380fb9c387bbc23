/*
 * Connects the abstract add-schodule binding to a real view tree. A static table maps thirteen
 * view ids to array slots, mapBindings fills that array from the root, and the constructor passes
 * the slots to the superclass fields. The binding has no variables or observed fields, so its
 * rebind cycle only moves a single dirty-flag word. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Those
 * three methods touch the flag only inside synchronized(this).
 */
package com.bririvik.fqsa.databinding;

import com.bririvik.fqsa.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddSchoduleBindingImpl extends ActivityAddSchoduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array returned by mapBindings, and slot 0 is reserved
        // for the root, so numbering starts at 1. For example, R.id.btn_show_date maps to 9, and
        // the constructor reads bindings[9] as btnShowDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.edit_title, 3);
        sViewsWithIds.put(R.id.label_layout, 4);
        sViewsWithIds.put(R.id.tv_show_label, 5);
        sViewsWithIds.put(R.id.time_layout, 6);
        sViewsWithIds.put(R.id.tv_show_time, 7);
        sViewsWithIds.put(R.id.data_layout, 8);
        sViewsWithIds.put(R.id.btn_show_date, 9);
        sViewsWithIds.put(R.id.iv_left_date, 10);
        sViewsWithIds.put(R.id.tv_show_date, 11);
        sViewsWithIds.put(R.id.iv_right_date, 12);
        sViewsWithIds.put(R.id.calendar_view, 13);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

    public ActivityAddSchoduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 through 13: the root plus the thirteen ids in
        // sViewsWithIds. It must stay larger than the highest slot number in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddSchoduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so each cast
        // pairs a slot with the field of the same view. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root QMUIRoundLinearLayout. Its tag is cleared, then setRootTag records
        // this binding on root so that a later bind call on the same view can find it.
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Assigns 1 outright instead of OR-ing it in, because bit 0 is the only dirty bit this class
     * uses. requestRebind asks the library to schedule executeBindings rather than running it
     * inline.
     */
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

    /**
     * Returns true for any id and keeps no reference to variable, because this binding has no
     * variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, execution only clears the flag. The field starts with all bits
     * set, which counts as pending until the constructor's invalidateAll replaces it with 1.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
