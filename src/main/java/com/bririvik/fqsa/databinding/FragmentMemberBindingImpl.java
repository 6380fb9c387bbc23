/*
 * Concrete binding for the membership layout. It keeps the price text, the two pay-channel check
 * icons and three click targets in step with a MemberViewModel and a MemberFragment. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads the model and re-registers its two LiveData observers. It
 * then updates only the views whose mask overlaps the bits it took. Clicks on the two channel rows
 * come back through _internalCallbackOnClick, which calls selectPayChannel on the current model.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.BindingAdapters;
import callback.ClickCallback;
import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is found only by id its slot in the array that mapBindings returns.
        // Slots 0 to 6 belong to the views located by binding tags, so the array needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.ivMemberClose, 8);
        sViewsWithIds.put(R.id.priceRecyclerView, 9);
        sViewsWithIds.put(R.id.protocol, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private PayClickListener mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * mCallback1 is installed on mboundView1 and selects WEPAY. mCallback2 is installed on
     * mboundView3 and selects ALIPAY. Both route through _internalCallbackOnClick by the source id
     * given at construction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 means oSelectGood changed, 0x2 oPayChannel changed, 0x4 page set, 0x8 view model
     * set and 0x10 full invalidation. Starting at -1 keeps hasPendingBindings true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots 0 (oSelectGood) and 1
        // (oPayChannel), which updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.to.aboomy.pager2banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // initialize components
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Comes after both callbacks are created, because the first pass installs them on the
        // channel rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings, so the next pass rebinds all
                // views. That includes the row callbacks, which only 0x10 covers.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the selected good, 1
        // for the pay channel. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOSelectGood((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap>) object, fieldId);
            case 1 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOSelectGood(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap> ViewModelOSelectGood, int fieldId) {
        // Only a whole-value change marks the field dirty, and that is how LiveData updates are
        // reported. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // Sets 0x2, which only the icon mask 0x1a covers, so a channel change redraws the two
        // check icons and leaves the price and listeners alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than page or viewModel, so the caller can tell that the
        // variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.module.mine.member.MemberFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.fqsa.module.mine.member.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bririvik.fqsa.module.mine.member.MemberFragment Page) {
        // Sets 0x4, which only the pay-button mask 0x14 covers. A new page rewires the pay click
        // and leaves the price and icons untouched.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bririvik.fqsa.module.mine.member.MemberViewModel ViewModel) {
        // Sets 0x8, which both the price mask 0x19 and the icon mask 0x1a cover. A new model
        // therefore re-reads both LiveData values and moves both observers onto the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change flagged while the views are being
        // updated lands in mDirtyFlags again and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.fqsa.module.mine.member.MemberFragment page = mPage;
        com.bririvik.fqsa.module.mine.member.MemberViewModel viewModel = mViewModel;
        java.lang.String viewModelOSelectGoodGetRealPriceJava = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsAlipay = false;
        com.welsalia.common.data.bean.GoodInfoWrap viewModelOSelectGoodGetValue = null;
        com.welsalia.common.data.bean.GoodInfo viewModelOSelectGoodGetValueGoodInfo = null;
        com.welsalia.common.data.bean.PayChannel viewModelOPayChannelGetValue = null;
        PayClickListener pageOnClickPayAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable boundViewMboundView4AndroidDrawableViewModelOPayChannelEqualsAlipayBoundViewMboundView4AndroidDrawableIdIcMemberPayCheckedBoundViewMboundView4AndroidDrawableIdIcMemberPayUncheck = null;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsWepay = false;

        // 0x14 means page or full invalidation. A single listener object is reused, and only its
        // page reference is swapped. With a null page the local stays null and the pay button
        // receives a null listener.
        if ((dirtyFlags & 0x14L) != 0) {
            if (page != null) {
                // read page::onClickPay
                if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                    mPageOnClickPayAndroidViewViewOnClickListener = new PayClickListener();
                }
                pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener;
                pageOnClickPayAndroidViewViewOnClickListener.page = page;
            }
        }
        // 0x19 means selected good, view model or full invalidation. Example: setViewModel alone
        // yields 0x8, and 0x8 & 0x19 = 0x8, so the price is recomputed. A lone page change yields
        // 0x4 & 0x19 = 0, so it is not.
        if ((dirtyFlags & 0x19L) != 0) {


            androidx.lifecycle.LiveData viewModelOSelectGood = null;
            if (viewModel != null) {
                // read viewModel.oSelectGood
                viewModelOSelectGood = viewModel.oSelectGood;
            }
            // Points observer slot 0 at the current model's oSelectGood, or at nothing when there
            // is no model, so later updates arrive as local field 0.
            updateLiveDataRegistration(0, viewModelOSelectGood);


            if (viewModelOSelectGood != null) {
                // read viewModel.oSelectGood.getValue()
                viewModelOSelectGoodGetValue = (com.welsalia.common.data.bean.GoodInfoWrap) viewModelOSelectGood.getValue();
            }


            // Any null along the chain of model, LiveData value and good info leaves the info
            // null, and the price text then becomes 0.0.
            if (viewModelOSelectGoodGetValue != null) {
                // read viewModel.oSelectGood.getValue().getGoodInfo()
                viewModelOSelectGoodGetValueGoodInfo = viewModelOSelectGoodGetValue.getGoodInfo();
            }
            // read the real price, 0.0 when no good is selected
            viewModelOSelectGoodGetRealPriceJava = java.lang.String.valueOf(viewModelOSelectGoodGetValueGoodInfo != null ? viewModelOSelectGoodGetValueGoodInfo.getRealPrice() : 0.0);
        }
        // 0x1a means pay channel, view model or full invalidation. When the model or its channel
        // value is null, both comparisons are false and both icons show unchecked.
        if ((dirtyFlags & 0x1aL) != 0) {


            androidx.lifecycle.MutableLiveData viewModelOPayChannel = null;
            if (viewModel != null) {
                // read viewModel.oPayChannel
                viewModelOPayChannel = viewModel.oPayChannel;
            }
            // Points observer slot 1 at oPayChannel, so a channel change comes back through
            // onFieldChange as local field 1 and sets 0x2.
            updateLiveDataRegistration(1, viewModelOPayChannel);


            // The value is compared by reference against the two constants. A single value can
            // match at most one of them, so at most one icon shows checked.
            if (viewModelOPayChannel != null) {
                // read viewModel.oPayChannel.getValue()
                viewModelOPayChannelGetValue = (com.welsalia.common.data.bean.PayChannel) viewModelOPayChannel.getValue();
            }


            // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY
            androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsAlipay = (viewModelOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
            // read viewModel.oPayChannel.getValue() == PayChannel.WEPAY
            androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsWepay = (viewModelOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
        if((dirtyFlags & 0x1aL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsAlipay) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsWepay) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY ? checked : unchecked
                boundViewMboundView4AndroidDrawableViewModelOPayChannelEqualsAlipayBoundViewMboundView4AndroidDrawableIdIcMemberPayCheckedBoundViewMboundView4AndroidDrawableIdIcMemberPayUncheck = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsAlipay) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_member_pay_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_member_pay_uncheck)));
                // read viewModel.oPayChannel.getValue() == PayChannel.WEPAY ? checked : unchecked
                mboundView2Drawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelEqualsWepay) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_member_pay_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_member_pay_uncheck)));
    }
        // Only a full invalidation reinstalls the row callbacks. They read mViewModel when
        // clicked, so a new model does not require them to be rebound.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setClickListener(this.mboundView3, mCallback2);
        }
        // The WEPAY result decides the drawable on mboundView2 and the ALIPAY result the one on
        // mboundView4. Example: a channel of ALIPAY gives mboundView4 checked and mboundView2
        // unchecked.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, boundViewMboundView4AndroidDrawableViewModelOPayChannelEqualsAlipayBoundViewMboundView4AndroidDrawableIdIcMemberPayCheckedBoundViewMboundView4AndroidDrawableIdIcMemberPayUncheck);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: with no selected good, this view shows 0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOSelectGoodGetRealPriceJava);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.setClickListener(this.mboundView6, pageOnClickPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class PayClickListener implements android.view.View.OnClickListener {
        /**
         * executeBindings sets this field before installing the listener. onClick forwards every
         * click to this page's onClickPay with the clicked view.
         */
        public com.bririvik.fqsa.module.mine.member.MemberFragment page;

        @Override
        public final void onClick(android.view.View view) {
            page.onClickPay(view);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor: 1 comes from mboundView1
        // and selects WEPAY, 2 comes from mboundView3 and selects ALIPAY. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {

                // Reads the model at click time rather than at bind time. A click while no model
                // is set does nothing.
                com.bririvik.fqsa.module.mine.member.MemberViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {




                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
            case 1: {


                com.bririvik.fqsa.module.mine.member.MemberViewModel viewModel1 = mViewModel;

                boolean viewModelNotNull = (viewModel1 != null);
                if (viewModelNotNull) {




                    viewModel1.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
        }
    }
}
