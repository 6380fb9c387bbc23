/*
 * Concrete binding for home_page_fragment that turns the Page and Modle variables into view state.
 * Setting a variable, or a change in one of the two ObservableField<String> values read from
 * Modle, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs those bits cover. The
 * bits are 0x1 for selectLabel changed, 0x2 for selectTime changed, 0x4 for Modle set, 0x8 for
 * Page set and 0x10 for a full refresh. Two TextViews follow the observable fields, and eight
 * views' visibility follows Page's boolean answers for named keys.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

public class HomePageFragmentBindingImpl extends HomePageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, with no binding expression; each value is the view's slot in
        // the bindings array, placed after the tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collision_view, 13);
        sViewsWithIds.put(R.id.start_btn, 14);
        sViewsWithIds.put(R.id.time_frame, 15);
        sViewsWithIds.put(R.id.select_label, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x10
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public HomePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 12 for tagged views plus slots 13 to 16
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for Modle.selectLabel and 1 for Modle.selectTime,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.bririvik.fqsa.widget.collision.CollisionView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Views found through their tag have that tag cleared; collisionView, startBtn, timeFrame
        // and selectLabel came through sViewsWithIds and are left as they are.
        this.bottomWave.setTag(null);
        this.changeTimeFrame.setTag(null);
        this.firstBottom.setTag(null);
        this.firstClick.setTag(null);
        this.firstLeft.setTag(null);
        this.firstRight.setTag(null);
        this.leftWave.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rightWave.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so fonts, text and visibility are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings,
                // so this one bit makes every block run and any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means views are stale, for example right
            // after setPage marks 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.modle and BR.page are the ids for Modle and Page. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (BR.modle == variableId) {
            setModle((com.bririvik.fqsa.home.MainViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.home2.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModle(@Nullable com.bririvik.fqsa.home.MainViewModel Modle) {
        // Marks 0x4, which both text masks cover, then notifies BR.modle before asking for a
        // rebind. The new model's observable fields are registered only during executeBindings.
        this.mModle = Modle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }
    public void setPage(@Nullable com.bririvik.fqsa.home2.HomePageFragment Page) {
        // 0x8 is tested only by the visibility mask 0x18, so setting a page never rereads Modle's
        // fields or reapplies fonts.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // asks for a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModleSelectLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModleSelectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModleSelectLabel(androidx.databinding.ObservableField<java.lang.String> ModleSelectLabel, int fieldId) {
        // ObservableField.set reports changes with BR._all, so each new selectLabel value marks
        // 0x1, which only the label masks test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModleSelectTime(androidx.databinding.ObservableField<java.lang.String> ModleSelectTime, int fieldId) {
        // Works like the label handler but for selectTime, marking 0x2 so only timeTv's text is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> modleSelectLabel = null;
        java.lang.String modleSelectLabelGet = null;
        boolean pageSetVisibilityChangeTimeFrame = false;
        com.bririvik.fqsa.home.MainViewModel modle = mModle;
        ObservableField<java.lang.String> modleSelectTime = null;
        java.lang.String modleSelectTimeGet = null;
        boolean pageSetVisibilityFirstRight = false;
        boolean pageSetVisibilityFirstLeft = false;
        int pageSetVisibilityChangeTimeFrameViewVISIBLEViewGONE = 0;
        boolean pageSetVisibilityFistBottom = false;
        com.bririvik.fqsa.home2.HomePageFragment page = mPage;
        int pageSetVisibilityFirstRightViewVISIBLEViewINVISIBLE = 0;
        int pageSetVisibilityFistBottomViewVISIBLEViewINVISIBLE = 0;
        int pageSetVisibilityFirstLeftViewVISIBLEViewINVISIBLE = 0;

        // 0x17 covers every bit that can change Modle-derived text: either field changed, Modle
        // set, or a full refresh.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (modle != null) {
                        // read Modle.selectLabel
                        modleSelectLabel = modle.getSelectLabel();
                    }
                    // Registers slot 0 on the field just read, null when there is no model. Later
                    // set() calls on that field then come back through onFieldChange case 0.
                    updateRegistration(0, modleSelectLabel);


                    // With no model or field, the label stays null and that null is what setText
                    // receives.
                    if (modleSelectLabel != null) {
                        // read Modle.selectLabel.get()
                        modleSelectLabelGet = modleSelectLabel.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (modle != null) {
                        // read Modle.selectTime
                        modleSelectTime = modle.getSelectTime();
                    }
                    // Slot 1 tracks selectTime in the same way, feeding onFieldChange case 1.
                    updateRegistration(1, modleSelectTime);


                    if (modleSelectTime != null) {
                        // read Modle.selectTime.get()
                        modleSelectTimeGet = modleSelectTime.get();
                    }
            }
        }
        // 0x18 means Page set or a full refresh. With a null page every flag below stays false, so
        // changeTimeFrame and firstClick become GONE and the other six views become INVISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {



                if (page != null) {
                    // read page.setVisibility("change_time_frame")
                    pageSetVisibilityChangeTimeFrame = page.setVisibility("change_time_frame");
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(pageSetVisibilityChangeTimeFrame) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read page.setVisibility("change_time_frame") ? View.VISIBLE : View.GONE
                pageSetVisibilityChangeTimeFrameViewVISIBLEViewGONE = pageSetVisibilityChangeTimeFrame ? View.VISIBLE : View.GONE;
                if (page != null) {
                    // read page.setVisibility("first_right")
                    pageSetVisibilityFirstRight = page.setVisibility("first_right");
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(pageSetVisibilityFirstRight) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read page.setVisibility("first_right") ? View.VISIBLE : View.INVISIBLE
                pageSetVisibilityFirstRightViewVISIBLEViewINVISIBLE = pageSetVisibilityFirstRight ? View.VISIBLE : View.INVISIBLE;
                if (page != null) {
                    // read page.setVisibility("first_left")
                    pageSetVisibilityFirstLeft = page.setVisibility("first_left");
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(pageSetVisibilityFirstLeft) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read page.setVisibility("first_left") ? View.VISIBLE : View.INVISIBLE
                pageSetVisibilityFirstLeftViewVISIBLEViewINVISIBLE = pageSetVisibilityFirstLeft ? View.VISIBLE : View.INVISIBLE;
                if (page != null) {
                    // read page.setVisibility("fist_bottom")
                    pageSetVisibilityFistBottom = page.setVisibility("fist_bottom");
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(pageSetVisibilityFistBottom) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read page.setVisibility("fist_bottom") ? View.VISIBLE : View.INVISIBLE
                pageSetVisibilityFistBottomViewVISIBLEViewINVISIBLE = pageSetVisibilityFistBottom ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Each Page answer drives a pair of views: fist_bottom for bottomWave and firstBottom,
            // change_time_frame for changeTimeFrame and firstClick, first_left for firstLeft and
            // leftWave, and first_right for firstRight and rightWave.
            this.bottomWave.setVisibility(pageSetVisibilityFistBottomViewVISIBLEViewINVISIBLE);
            // Only this pair falls back to GONE and gives up its layout space, while the INVISIBLE
            // views keep theirs.
            this.changeTimeFrame.setVisibility(pageSetVisibilityChangeTimeFrameViewVISIBLEViewGONE);
            this.firstBottom.setVisibility(pageSetVisibilityFistBottomViewVISIBLEViewINVISIBLE);
            this.firstClick.setVisibility(pageSetVisibilityChangeTimeFrameViewVISIBLEViewGONE);
            this.firstLeft.setVisibility(pageSetVisibilityFirstLeftViewVISIBLEViewINVISIBLE);
            this.firstRight.setVisibility(pageSetVisibilityFirstRightViewVISIBLEViewINVISIBLE);
            this.leftWave.setVisibility(pageSetVisibilityFirstLeftViewVISIBLEViewINVISIBLE);
            this.rightWave.setVisibility(pageSetVisibilityFirstRightViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fonts depend on no variable, so they are applied only on a full refresh (0x10),
            // such as the first pass after construction.
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView1, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView5, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView6, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.timeTv, "b");
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: setting Modle.selectLabel marks 0x1. Since 0x1 & 0x15 is nonzero,
            // mboundView6 gets the new text, and since 0x1 & 0x16 is zero, timeTv is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modleSelectLabelGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs for 0x2, 0x4 or 0x10; a null selectTime value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, modleSelectTimeGet);
        }
    }

}
