/*
 * Binds the home screen: a label TextView and the timer TextView show two observable strings,
 * focusLabel and durationText, read from the MainViewModel. Eleven other views are only looked up
 * by id for the base class. setViewModel marks the model dirty; executeBindings then reads both
 * fields, registers them in observable slots 0 and 1 and writes their values. Later set calls on
 * either field come back through onFieldChange, and the bit it sets makes the next pass refresh
 * only that text. Fonts are applied to both TextViews only on a full refresh.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

/**
 * Dirty bits: 0x1 is a focusLabel field change, 0x2 a durationText field change, 0x4 a new
 * ViewModel, 0x8 a new Page, and 0x10 a full refresh.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views matched by id take slots 3 to 13. Slots 1 and 2, the label and timeTv, come from
        // layout binding tags, and slot 0 is the root, which gives the 14 passed to mapBindings.
        sViewsWithIds.put(R.id.bottom_wave, 3);
        sViewsWithIds.put(R.id.collision_view, 4);
        sViewsWithIds.put(R.id.first_bottom, 5);
        sViewsWithIds.put(R.id.first_click, 6);
        sViewsWithIds.put(R.id.first_left, 7);
        sViewsWithIds.put(R.id.first_right, 8);
        sViewsWithIds.put(R.id.left_wave, 9);
        sViewsWithIds.put(R.id.right_wave, 10);
        sViewsWithIds.put(R.id.select_label, 11);
        sViewsWithIds.put(R.id.start_btn, 12);
        sViewsWithIds.put(R.id.time_frame, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.focusLabel and 1 for viewModel.durationText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.bririvik.fqsa.widget.collision.CollisionView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // timeTv is binding slot 2, passed last to the base constructor; its tag is cleared like
        // those of the other tagged views.
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending field bits, but 0x10 falls
                // inside both masks, so everything is redone anyway.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.fqsa.module.main.MainViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.module.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bririvik.fqsa.module.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPage(@Nullable com.bririvik.fqsa.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 lies in none of executeBindings' masks, so a new page triggers a rebind pass
            // that changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFocusLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFocusLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelFocusLabel, int fieldId) {
        // ObservableField.set notifies with BR._all; any other field id is not treated as a change
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelFocusLabel = null;
        java.lang.String viewModelFocusLabelGet = null;
        ObservableField<java.lang.String> viewModelDurationText = null;
        java.lang.String viewModelDurationTextGet = null;
        com.bririvik.fqsa.module.main.MainViewModel viewModel = mViewModel;

        // 0x15 covers a full refresh, a new ViewModel, or a label change.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.focusLabel
                    viewModelFocusLabel = viewModel.getFocusLabel();
                }
                // Registering the field just read moves slot 0's listener onto it, so after
                // setViewModel the old model's label no longer triggers rebinds; a null field just
                // clears the slot.
                updateRegistration(0, viewModelFocusLabel);
                if (viewModelFocusLabel != null) {
                    // read viewModel.focusLabel.get()
                    viewModelFocusLabelGet = viewModelFocusLabel.get();
                }
        }
        // 0x16 covers a full refresh, a new ViewModel, or a duration change.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                }
                // Slot 1 works the same way. For example, a new durationText string gives 0x2; 0x2
                // & 0x16 = 0x2, so this block runs, while 0x2 & 0x15 = 0 leaves the label unread
                // and unchanged.
                updateRegistration(1, viewModelDurationText);
                if (viewModelDurationText != null) {
                    // read viewModel.durationText.get()
                    viewModelDurationTextGet = viewModelDurationText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full refresh, so the font type is applied on the first bind and
            // after invalidateAll, not on each text update.
            ui.font.FontAdapters.applyFontType(this.mboundView1, "b");
            ui.font.FontAdapters.applyFontType(this.timeTv, "b");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFocusLabelGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelDurationTextGet);
        }
    }
}
