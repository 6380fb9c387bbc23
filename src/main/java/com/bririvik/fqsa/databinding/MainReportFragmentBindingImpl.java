/*
 * Binds the main_report_fragment layout, whose root is an ObservableScrollView rather than a
 * NestedScrollView. The constructor gathers 25 slots via mapBindings: 0 is the root, 1 to 4 are
 * the four period labels, and 5 to 24 come from the id table. With no go_home view, each id slot
 * sits one lower than in the activity layout. invalidateAll, hasPendingBindings and
 * executeBindings share a lock-guarded dirty flag. The only binding sets the "m" font on the four
 * labels.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.fqsa.BR;

public class MainReportFragmentBindingImpl extends MainReportFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the constructor's casts: dayFrame at 5 is read back as
        // bindings[5] and passed as dayFrame.
        sViewsWithIds.put(com.bririvik.fqsa.R.id.dayFrame, 5);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.day_img, 6);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.weekFrame, 7);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.week_img, 8);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.mouthFrame, 9);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.mouth_img, 10);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.yearFrame, 11);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.year_img, 12);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.forward_date, 13);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.date_tv, 14);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.after_date, 15);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.read_tomato, 16);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.blue_tomato, 17);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.recycle_view, 18);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.today_tv, 19);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.today_time, 20);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.all_time, 21);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.tv_tomato_count, 22);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.no_vip_tips, 23);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.no_vip_button, 24);
    }
    @NonNull
    private final com.bririvik.fqsa.widget.ObservableScrollView mboundView0;

    public MainReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, indices 0 through 24, enough for no_vip_button at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0; e.g. after_date maps to 15 and
        // bindings[15] is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.dayTv.setTag(null);
        // The root here is an ObservableScrollView, so the layout's root element must be that class or
        // this cast fails.
        this.mboundView0 = (com.bririvik.fqsa.widget.ObservableScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mouthTv.setTag(null);
        this.weekTv.setTag(null);
        this.yearTv.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 and requests a rebind so the label fonts are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing; that is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        };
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
            // Accepts only BR.viewModel and returns false for any other id; a
            // non-MainReportViewModel value fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((com.bririvik.fqsa.report.MainReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bririvik.fqsa.report.MainReportViewModel ViewModel) {
        // Stores the reference only; no flag or rebind follows, so the screen is not refreshed by
        // this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a concurrent invalidateAll re-marks the
        // flags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags at 0x2 from invalidateAll this branch runs once; the cleared value 0 makes
        // later passes skip it until the next invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.dayTv, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mouthTv, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.weekTv, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.yearTv, "m");
        }
    }
    /**
     * Set to all ones after super() returns, then overwritten with 0x2 by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
