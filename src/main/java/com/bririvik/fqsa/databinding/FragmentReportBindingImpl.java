/*
 * Builds the concrete fragment_report binding. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings walks the root to fill a 23-slot array, and the private constructor
 * casts slots 1 to 22 into the base fields and slot 0 into the root FrameLayout. The layout binds
 * no expressions, so the dirty flags only record whether a pass is pending: invalidateAll sets a
 * bit and asks for a rebind, and executeBindings clears it.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.R;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast in the private constructor. Moving an id to another
        // slot without changing the cast would hand, for example, a TextView to an ImageView field
        // and throw ClassCastException.
        sViewsWithIds.put(R.id.after_date, 1);
        sViewsWithIds.put(R.id.all_time, 2);
        sViewsWithIds.put(R.id.blue_tomato, 3);
        sViewsWithIds.put(R.id.char_circle_view, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.day_frame, 6);
        sViewsWithIds.put(R.id.forward_date, 7);
        sViewsWithIds.put(R.id.layout_circle, 8);
        sViewsWithIds.put(R.id.layout_switch, 9);
        sViewsWithIds.put(R.id.mouth_frame, 10);
        sViewsWithIds.put(R.id.no_vip_button, 11);
        sViewsWithIds.put(R.id.no_vip_tips, 12);
        sViewsWithIds.put(R.id.read_tomato, 13);
        sViewsWithIds.put(R.id.recycle_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.report_left_icon, 16);
        sViewsWithIds.put(R.id.report_right_icon, 17);
        sViewsWithIds.put(R.id.today_time, 18);
        sViewsWithIds.put(R.id.today_tv, 19);
        sViewsWithIds.put(R.id.tv_tomato_count, 20);
        sViewsWithIds.put(R.id.week_frame, 21);
        sViewsWithIds.put(R.id.year_frame, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 ids in sViewsWithIds. The count must exceed the
        // highest slot number, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lihang.chart.view.ChartCircleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[22]
            );
        // Slot 0 holds the root, which the layout declares as a FrameLayout. Its plain tag is
        // cleared so no leftover value stays on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all 64 bits after the base constructor returned. This
                // line narrows the flags to the single bit that marks a full pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because there are no
            // expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
