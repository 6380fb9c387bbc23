/*
 * Collects the schedule fragment's views in one pass. mapBindings walks root and places each view
 * whose id is in sViewsWithIds at its index, with the root at index 0. The private constructor
 * then casts slots 1 to 6 into the base class fields. No variables or expressions exist, so dirty
 * tracking is one bit that invalidateAll sets and executeBindings clears.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

public class MainScheduleFragmentBindingImpl extends MainScheduleFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must agree with the casts in the private constructor. add_schedule at 1
        // becomes the ImageView addSchedule and title_date at 6 the TextView titleDate; a mismatch
        // fails with ClassCastException when the binding is made.
        sViewsWithIds.put(R.id.add_schedule, 1);
        sViewsWithIds.put(R.id.calendar_view, 2);
        sViewsWithIds.put(R.id.next_mounth, 3);
        sViewsWithIds.put(R.id.pre_mounth, 4);
        sViewsWithIds.put(R.id.schedule_recycle, 5);
        sViewsWithIds.put(R.id.title_date, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is not in sViewsWithIds, so it is kept here privately rather than exposed on
        // the binding.
        this.mboundView0.setTag(null);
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
        // No variables are declared, so every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
