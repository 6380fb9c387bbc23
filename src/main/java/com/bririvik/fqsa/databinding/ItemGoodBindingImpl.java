/*
 * Concrete binding for item_good that shows one GoodInfoWrap: its name, two prices with a ¥
 * prefix, an optional angleCopy badge, and a selection state held in an ObservableBoolean. The
 * mDirtyFlags bits are 0x1 for select changed, 0x2 for viewModel set and 0x4 for a full refresh.
 * setViewModel and the select listener OR in bits and request a rebind, and executeBindings takes
 * and clears them under the lock before updating views. Goods fields are reread only when the
 * whole model changes, while the selection colour and marker are recomputed on any pending bit.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bririvik.fqsa.BR;

public class ItemGoodBindingImpl extends ItemGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view this binding uses is found through its tag, filling the
        // seven slots of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    private long mDirtyFlags = -1L;

    public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one for each tagged view, mboundView0 to mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds viewModel.select.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside every mask checked in executeBindings (0x7, 0x6 and 0x4), so this
                // single bit forces a complete pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false so the caller knows it
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        // 0x2 reruns the goods text and the selection block, but not the fonts and paint flags
        // applied under 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling select marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodInfoAngleCopy = null;
        GoodInfoWrap viewModel = mViewModel;
        boolean viewModelGoodInfoAngleCopyNotEmpty = false;
        ObservableBoolean viewModelSelect = null;
        boolean viewModelSelectGet = false;
        java.lang.String viewModelGoodInfoRealPriceToString = null;
        double viewModelGoodInfoRealPrice = 0.0;
        java.lang.String viewModelGoodInfoName = null;
        int colorRes = 0;
        java.lang.String viewModelGoodInfoOriginalPriceToString = null;
        GoodInfo viewModelGoodInfo = null;
        java.lang.Double viewModelGoodInfoOriginalPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Nothing registers for changes inside goodInfo, so its values are reread only when a
            // view model is set or on a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodInfo
                        viewModelGoodInfo = viewModel.getGoodInfo();
                    }


                    // realPrice is a primitive double that stays 0.0 when goodInfo is null, giving
                    // "¥0.0", while 12.5 gives "¥12.5". The angleCopy flag below first holds
                    // isEmpty() and is then negated.
                    if (viewModelGoodInfo != null) {
                        // read viewModel.goodInfo.originalPrice
                        viewModelGoodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                        // read viewModel.goodInfo.name
                        viewModelGoodInfoName = viewModelGoodInfo.getName();
                        // read viewModel.goodInfo.realPrice
                        viewModelGoodInfoRealPrice = viewModelGoodInfo.getRealPrice();
                        // read viewModel.goodInfo.angleCopy
                        viewModelGoodInfoAngleCopy = viewModelGoodInfo.getAngleCopy();
                    }


                    // read ("¥") + (viewModel.goodInfo.originalPrice)
                    viewModelGoodInfoOriginalPriceToString = ("¥") + (viewModelGoodInfoOriginalPrice);
                    // read ("¥") + (viewModel.goodInfo.realPrice)
                    viewModelGoodInfoRealPriceToString = ("¥") + (viewModelGoodInfoRealPrice);


                    // read viewModel.goodInfo.angleCopy.isEmpty()
                    viewModelGoodInfoAngleCopyNotEmpty = (viewModelGoodInfoAngleCopy != null) ? viewModelGoodInfoAngleCopy.isEmpty() : false;
                    // read !viewModel.goodInfo.angleCopy.isEmpty()
                    viewModelGoodInfoAngleCopyNotEmpty = !viewModelGoodInfoAngleCopyNotEmpty;
            }
            // Read outside the 0x6 block, so a select change alone (0x1) still fetches the
            // ObservableBoolean and its current value again.
            if (viewModel != null) {
                // read viewModel.select
                viewModelSelect = viewModel.getSelect();
            }
            // Registers slot 0 on the current select, so its later set() calls reach
            // onChangeViewModelSelect.
            updateRegistration(0, viewModelSelect);


            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectGet = viewModelSelect.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Two ARGB colour ints: the first when selected, the second otherwise. A null model or
            // null select counts as not selected.
            colorRes = viewModelSelectGet? 0xfff40000:0xff333333;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setViewModel marks 0x2. Since 0x2 & 0x6 is nonzero these texts refresh,
            // since 0x2 & 0x4 is zero the fonts are skipped, and since 0x2 & 0x7 is nonzero the
            // colour is refreshed too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodInfoRealPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGoodInfoOriginalPriceToString);
            com.welsalia.base.binding.BaseBindingAdapterKt.isVisible(this.mboundView5, viewModelGoodInfoAngleCopyNotEmpty, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodInfoAngleCopy);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These calls take only constant arguments, so they run only on a full refresh such as
            // the first pass.
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView1, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView2, "m");
            com.welsalia.base.binding.BaseBindingAdapterKt.bindTextPaintFlags(this.mboundView3, 16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: select.set(true) marks 0x1. Since 0x1 & 0x6 is zero the texts stay, but 0x1
            // & 0x7 applies the selected colour to mboundView2 and passes true to isShow for
            // mboundView4.
            this.mboundView2.setTextColor(colorRes);
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView4, viewModelSelectGet, null, null, null);
        }
    }

}
