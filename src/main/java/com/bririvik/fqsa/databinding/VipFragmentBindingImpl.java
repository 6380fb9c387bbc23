/*
 * Binds the vip_fragment layout to a VipFragment and a VipViewModel. The page supplies the pay and
 * close click handlers. The view model's pay channel drives two payment icons, and its selected
 * good drives the price text. Each change to a variable or to an observed LiveData sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. Clicks on the two payment containers return through
 * _internalCallbackOnClick, which calls selectPayChannel on whatever view model is current at
 * click time.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.generated.callback.OnClickListener;
import com.kwad.sdk.R;

public class VipFragmentBindingImpl extends VipFragmentBinding implements com.bririvik.fqsa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four id-only views get fixed slots 10 to 13 in the bindings array, after the ten
        // tagged views in slots 0 to 9. That makes the 14 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.protocol, 11);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.banner, 12);
        sViewsWithIds.put(com.bririvik.fqsa.R.id.priceRecyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * Both page listener objects are created lazily in executeBindings and then reused on every
     * pass; a new page only replaces their value field.
     */
    private OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick maps
     * to PayChannel.WEPAY and PayChannel.ALIPAY.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VipFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array that the private constructor
        // casts into typed fields. sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VipFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots in the base class, used by
        // updateLiveDataRegistration with id 0 for the selected good and id 1 for the pay channel.
        // Slot 2 is tvPrice; slots 10 to 13 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.to.aboomy.pager2banner.Banner) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view while mapping, leaving the tag
        // free; every tagged view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that every field exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings, which makes any other pending bit redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable is passed through and clears that variable, and a wrong type fails at
        // the cast. Any other id returns false, telling the caller this binding has no such
        // variable.
        if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.vip.VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.fqsa.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.fqsa.vip.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x14, so a new page refreshes only the pay and close
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bririvik.fqsa.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x1a and 0x19, so a new view model re-reads its pay channel
            // and its selected good and moves both observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 is oSelectGood
        // and 1 is oPayChannel. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOSelectGood((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap>) object, fieldId);
            case 1 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOSelectGood(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap> ViewModelOSelectGood, int fieldId) {
        // Only a whole-object change counts. It sets 0x1, which re-runs just the price block, and
        // returning true tells the base class that the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // Same rule for the pay channel: bit 0x2 re-runs only the payment icon block.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOSelectGoodGetValueGoodInfoGetRealPriceToString = null;
        // Both variables are copied into locals once, so one pass never mixes two pages or two
        // view models; a setter racing with it sets its own bit for a later pass.
        com.bririvik.fqsa.vip.VipFragment Page = mPage;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickCloseAndroidViewViewOnClickListener = null;
        com.welsalia.common.data.bean.GoodInfoWrap viewModelOSelectGood = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> viewModelOPayChannel = null;
        com.welsalia.common.data.bean.GoodInfo viewModelOSelectGoodGetValueGoodInfo = null;
        com.bririvik.fqsa.vip.VipViewModel viewModel = mViewModel;
        com.welsalia.common.data.bean.PayChannel viewModelOPayChannelGetValue = null;
        boolean viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAY = false;
        double viewModelOSelectGoodGetValueGoodInfoGetRealPrice = 0.0;
        boolean viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAY = false;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.GoodInfoWrap> viewModelOSelectGood1 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextViewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAYMboundView9AndroidDrawableC11 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextViewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAYMboundView7AndroidDrawableC10 = null;

        // Mask 0x14 covers full invalidation or a new page.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null page both listener locals stay null, so the pay and close views
                // below get a null listener and lose any earlier one.
                if (Page != null) {
                    // read Page::onClickPay
                    pageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(Page));
                    // read Page::onClickClose
                    pageOnClickCloseAndroidViewViewOnClickListener = (((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(Page));
                }
        }
        // Mask 0x1a covers full invalidation, a new view model or a pay-channel change. For
        // example, a value of PayChannel.ALIPAY makes the ALIPAY test true and the WEPAY test
        // false, so mboundView9 gets icon_alipay and mboundView7 gets pay_unselect. A null view
        // model or a null value makes both tests false.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.oPayChannel
                    viewModelOPayChannel = viewModel.getOPayChannel();
                }
                // Called even when the LiveData is null, so switching view models moves the
                // observer in slot 1 to the new channel or drops it.
                updateLiveDataRegistration(1, viewModelOPayChannel);


                if (viewModelOPayChannel != null) {
                    // read ViewModel.oPayChannel.getValue()
                    viewModelOPayChannelGetValue = viewModelOPayChannel.getValue();
                }


                // read ViewModel.oPayChannel.getValue() == PayChannel.ALIPAY
                viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAY = (viewModelOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
                // read ViewModel.oPayChannel.getValue() == PayChannel.WEPAY
                viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAY = (viewModelOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAY) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // selected or unselected Alipay icon
                androidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextViewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAYMboundView9AndroidDrawableC11 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), (viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAY) ? (com.bririvik.fqsa.R.mipmap.icon_alipay) : (com.bririvik.fqsa.R.drawable.pay_unselect));
                // selected or unselected WeChat icon
                androidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextViewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAYMboundView7AndroidDrawableC10 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), (viewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAY) ? (com.bririvik.fqsa.R.mipmap.icon_wechat_pay) : (com.bririvik.fqsa.R.drawable.pay_unselect));
        }

        // Mask 0x19 covers full invalidation, a new view model or a selected-good change; slot 0
        // is re-registered the same way as slot 1 above.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.oSelectGood
                    viewModelOSelectGood1 = viewModel.getOSelectGood();
                }
                updateLiveDataRegistration(0, viewModelOSelectGood1);


                if (viewModelOSelectGood1 != null) {
                    // read ViewModel.oSelectGood.getValue()
                    viewModelOSelectGood = viewModelOSelectGood1.getValue();
                }


                if (viewModelOSelectGood != null) {
                    // read ViewModel.oSelectGood.getValue().goodInfo
                    viewModelOSelectGoodGetValueGoodInfo = viewModelOSelectGood.getGoodInfo();
                }


                // A null at any link (view model, LiveData, value or goodInfo) leaves the price at
                // 0.0, so tvPrice shows "0.0". Because String.valueOf prints a double, a real
                // price of 20 shows "20.0" and 19.9 shows "19.9".
                if (viewModelOSelectGoodGetValueGoodInfo != null) {
                    // read ViewModel.oSelectGood.getValue().goodInfo.realPrice
                    viewModelOSelectGoodGetValueGoodInfoGetRealPrice = viewModelOSelectGoodGetValueGoodInfo.getRealPrice();
                }


                // read String.valueOf(ViewModel.oSelectGood.getValue().goodInfo.realPrice)
                viewModelOSelectGoodGetValueGoodInfoGetRealPriceToString = java.lang.String.valueOf(viewModelOSelectGoodGetValueGoodInfoGetRealPrice);
        }
        // Views are written only after all values are computed, each group under the same mask as
        // the block that produced its values.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(pageOnClickPayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickCloseAndroidViewViewOnClickListener);
        }
        // These depend on no variable, so only full invalidation applies them. That happens once
        // after construction and again on each invalidateAll: the "b" font on mboundView4 and
        // mboundView5, and the fixed callbacks on the two payment containers.
        if ((dirtyFlags & 0x10L) != 0) {

            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView4, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView5, "b");
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The channel value equals at most one constant, so at most one of the two icons shows
            // its selected image and the other shows pay_unselect.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, androidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextViewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelWEPAYMboundView7AndroidDrawableC10);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, androidxAppcompatContentResResAppCompatResourcesGetDrawableViewGetContextViewModelOPayChannelGetValueLhotseGoodiesCommonDataBeanPayChannelALIPAYMboundView9AndroidDrawableC11);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelOSelectGoodGetValueGoodInfoGetRealPriceToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // mViewModel is read when the click happens, not when the callback was built, so a later
        // setViewModel is honoured. A null view model makes the click do nothing, and source ids
        // other than 1 and 2 are ignored.
        com.bririvik.fqsa.vip.VipViewModel viewModel = mViewModel;
        // viewModel
        com.bririvik.fqsa.vip.VipViewModel viewModel1 = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // Source 1 is mCallback1, set on mboundView6.
                    viewModel1.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is mCallback2, set on mboundView8.
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.bririvik.fqsa.vip.VipFragment value;
        /**
         * Returns null for a null page so the caller would pass null to setOnClickListener rather
         * than a listener whose onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(com.bririvik.fqsa.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the page stored at the latest pass; this instance is set on mboundView1.
            this.value.onClickPay(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.bririvik.fqsa.vip.VipFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.fqsa.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored page's onClickClose; this instance is set on the close image
            // mboundView3.
            this.value.onClickClose(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
