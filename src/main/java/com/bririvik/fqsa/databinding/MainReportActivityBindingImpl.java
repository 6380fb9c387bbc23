/*
 * Binds the main_report_activity layout by collecting its views into a 26-slot array through
 * mapBindings and handing them to MainReportActivityBinding. Slots 5 to 25 come from the view id
 * table and slots 0 to 4 hold the scroll root and the four period labels. A dirty flag guarded by
 * this object's lock links invalidateAll, hasPendingBindings and executeBindings. The only binding
 * applies the "m" font to the four labels.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.fqsa.BR;

public class MainReportActivityBindingImpl extends MainReportActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor's casts read the
        // same slots, so go_home at 5 here must match bindings[5] being passed as goHome.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bririvik.fqsa.R.id.go_home, 5);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.dayFrame, 6);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.day_img, 7);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.weekFrame, 8);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.week_img, 9);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.mouthFrame, 10);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.mouth_img, 11);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.yearFrame, 12);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.year_img, 13);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.forward_date, 14);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.date_tv, 15);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.after_date, 16);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.read_tomato, 17);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.blue_tomato, 18);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.recycle_view, 19);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.today_tv, 20);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.today_time, 21);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.all_time, 22);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.tv_tomato_count, 23);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.no_vip_tips, 24);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.no_vip_button, 25);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MainReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indices 0 through 25, covering the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MainReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since no observable fields are tracked; arguments follow the
        // superclass parameter order, e.g. after_date was mapped to 16 and bindings[16] goes first
        // as afterDate.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.dayTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mouthTv.setTag(null);
        this.weekTv.setTag(null);
        this.yearTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the fonts are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong
            // type throws ClassCastException at the cast.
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
        // Only stores the model: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll during the pass sets them
        // again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so this runs; once cleared they are 0, so a
        // repeat pass with no new invalidation skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.dayTv, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mouthTv, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.weekTv, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.yearTv, "m");
        }
    }
    /**
     * This all-ones initializer runs right after super() returns, and the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
