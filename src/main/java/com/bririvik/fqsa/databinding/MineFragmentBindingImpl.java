/*
 * Binds the views of the MineFragmentBinding layout to three variables (a MineViewModel, a
 * MineFragment page and a CommonConstants object), pushing user details, four switch icons and
 * click handlers into the views. Setters and the user LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits under the
 * instance lock, clears them, and updates each view group whose mask matches. Bit 0x1 is the user
 * LiveData, 0x2 constants, 0x4 page, 0x8 view model and 0x10 full invalidation; higher bits are
 * set on the local snapshot to record which branch was taken. Switch clicks return through
 * _internalCallbackOnClick by source id, while the seven row clicks go through the static listener
 * classes, which forward to the current page.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.fqsa.BR;

public class MineFragmentBindingImpl extends MineFragmentBinding implements com.bririvik.fqsa.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings maps no included layouts and no views that carry
     * an id but no binding expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.FrameLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listener impls
    private OnClickListenerImpl mPageOnClickVipAndroidViewViewOnClickListener;
    /**
     * Cached across passes, so a new page reuses the existing instance and only updates its target
     * through setValue.
     */
    private OnClickListenerImpl1 mPageOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickAgreementAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so that any pending-bindings check before the constructor finishes
     * reports work; invalidateAll then replaces the value with exactly 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 36-entry array whose indexes match the numbers in the
     * view field names.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, here the user LiveData registered as id
        // 0; the ImageViews at indexes 14, 18, 21 and 24 go to the superclass instead of fields
        // here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag set for binding lookup at inflation leaves the view's tag free for
        // other code once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.FrameLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchBtn.setTag(null);
        this.switchBtn1.setTag(null);
        this.switchBtn2.setTag(null);
        this.switchBtn3.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.bririvik.fqsa.generated.callback.OnClickListener(this, 4);
        // The id given here is the sourceId that _internalCallbackOnClick switches on; for
        // example, mCallback3 (id 1) is attached to switchBtn and ends in onClickSelect with
        // "sp_notice".
        mCallback5 = new com.bririvik.fqsa.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bririvik.fqsa.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bririvik.fqsa.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to be a full pass, with fonts, switch callbacks and
        // every view group applied.
        invalidateAll();
    }

    /**
     * Setting exactly 0x10 is enough for a full refresh because 0x10 is part of every mask that
     * executeBindings tests (0x19, 0x18, 0x14 and 0x10).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts, including 0x2 from setConstants.
     */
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
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((com.bririvik.fqsa.constant.CommonConstants) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.fqsa.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers, then request a rebind that eventually runs executeBindings.
     */
    @Override
    public void setConstants(@Nullable com.bririvik.fqsa.constant.CommonConstants Constants) {
        this.mConstants = Constants;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.constants);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls under mask 0x14, so the next pass rebuilds or clears the seven row click
     * listeners.
     */
    @Override
    public void setPage(@Nullable com.bririvik.fqsa.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls under masks 0x18 and 0x19, so the next pass rereads the four switch states and
     * registers the new view model's user LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.bririvik.fqsa.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Invoked when a registered observable changes; local field 0 is the user LiveData registered
     * in executeBindings. The return value tells the caller whether the binding became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData value change arrives with, sets 0x1; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared inside one synchronized block, so a setter that runs
     * mid-pass sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once gives the whole pass one consistent view model and page even if
        // a setter runs concurrently.
        com.bririvik.fqsa.mine.MineViewModel viewModel = mViewModel;
        com.bririvik.fqsa.mine.MineFragment page = mPage;
        // These defaults apply whenever the view model or user is null; for example, a null view
        // model leaves all four switch results false, so each switch shows switch_no_select.
        boolean ViewModelSelectResultSpTomatoVibrate = false;
        boolean ViewModelSelectResultSpNotice = false;
        boolean ViewModelSelectResultSpShowRedTomato = false;
        boolean ViewModelSelectResultSpShowBlueTomato = false;
        int ViewModelSelectResultSpTomatoVibrateImageRes = 0;
        int ViewModelSelectResultSpNoticeImageRes = 0;
        int ViewModelSelectResultSpShowRedTomatoImageRes = 0;
        int ViewModelSelectResultSpShowBlueTomatoImageRes = 0;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        com.welsalia.common.data.bean.User CommonUserValue = null;
        boolean CommonUserIsNull = false;
        boolean CommonUserNonNull = false;
        boolean CommonUserValueMStatus = false;
        java.lang.String CommonUserValueGetAvatarUrl = null;
        java.lang.String CommonUserValueGetExpireTime = null;
        java.lang.String CommonUserValueGetNickName = null;
        java.lang.String ViewModelVipTitle = null;
        java.lang.String ExpireTimeText = null;
        int VipIconVisibility = 0;
        int ExpireTimeVisibility = 0;
        int LoginHintVisibility = 0;
        OnClickListenerImpl pageOnClickVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickContactAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickAccountSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageOnClickAgreementAndroidViewViewOnClickListener = null;

        // This block runs for a user value change (0x1), a new view model (0x8) or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // These keys are the same ones _internalCallbackOnClick passes to onClickSelect,
                // so each switch's icon and its click refer to one setting.
                if (viewModel != null) {
                    ViewModelSelectResultSpTomatoVibrate = viewModel.getSelectResult("sp_tomato_vibrate");
                    ViewModelSelectResultSpNotice = viewModel.getSelectResult("sp_notice");
                    ViewModelSelectResultSpShowRedTomato = viewModel.getSelectResult("sp_show_red_tomato");
                    ViewModelSelectResultSpShowBlueTomato = viewModel.getSelectResult("sp_show_blue_tomato");
                }
                // The branch bits are written to the local snapshot only and are discarded when
                // the method returns.
                if((dirtyFlags & 0x18L) != 0) {
                    if(ViewModelSelectResultSpTomatoVibrate) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(ViewModelSelectResultSpNotice) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(ViewModelSelectResultSpShowRedTomato) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(ViewModelSelectResultSpShowBlueTomato) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // switch icons: switch_select when selected, switch_no_select otherwise
                ViewModelSelectResultSpTomatoVibrateImageRes = ViewModelSelectResultSpTomatoVibrate ? com.bririvik.fqsa.R.mipmap.switch_select : com.bririvik.fqsa.R.mipmap.switch_no_select;
                ViewModelSelectResultSpNoticeImageRes = ViewModelSelectResultSpNotice ? com.bririvik.fqsa.R.mipmap.switch_select : com.bririvik.fqsa.R.mipmap.switch_no_select;
                ViewModelSelectResultSpShowRedTomatoImageRes = ViewModelSelectResultSpShowRedTomato ? com.bririvik.fqsa.R.mipmap.switch_select : com.bririvik.fqsa.R.mipmap.switch_no_select;
                ViewModelSelectResultSpShowBlueTomatoImageRes = ViewModelSelectResultSpShowBlueTomato ? com.bririvik.fqsa.R.mipmap.switch_select : com.bririvik.fqsa.R.mipmap.switch_no_select;
            }
            // The LiveData is read again on each pass so that a replaced view model's user source
            // is picked up.
            if (viewModel != null) {
                // read viewModel.oUser
                viewModelOUser = viewModel.getOUser();
            }
            // Observes the LiveData under local field id 0 and replaces any earlier registration;
            // a null argument, when there is no view model, drops the observation.
            updateLiveDataRegistration(0, viewModelOUser);

            if (viewModelOUser != null) {
                // read viewModel.oUser.value
                CommonUserValue = viewModelOUser.getValue();
            }

            // Both flags are kept because they drive opposite visibilities, the expire-time view
            // and the login hint.
            CommonUserIsNull = (CommonUserValue)==(null);
            CommonUserNonNull = (CommonUserValue)!=(null);
            if((dirtyFlags & 0x19L) != 0) {
                // A non-null user sets 0x2000, which later gates reading the nickname.
                if(CommonUserIsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(CommonUserNonNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // With a null user mStatus stays false, so a logged-out state is treated the same as a
            // non-member for the title, VIP icon and expire text.
            if (CommonUserValue != null) {
                CommonUserValueMStatus = CommonUserValue.getMStatus();
                CommonUserValueGetAvatarUrl = CommonUserValue.getAvatarUrl();
            }
            // A true mStatus sets 0x10000, which later gates building the expire-time text.
            if((dirtyFlags & 0x19L) != 0) {
                if(CommonUserValueMStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // Example: a non-null user with mStatus false gets the second title literal, a visible
            // expire-time view, a hidden VIP icon and a hidden login hint; the expire text is
            // replaced further down.
            ViewModelVipTitle = CommonUserValueMStatus ? "查看" : "立即体验";
            ExpireTimeVisibility = CommonUserNonNull ? View.VISIBLE : View.GONE;
            VipIconVisibility = CommonUserValueMStatus ? View.VISIBLE : View.GONE;
            LoginHintVisibility = CommonUserIsNull ? View.VISIBLE : View.GONE;
        }

        // Bit 0x10000 is set in this pass only when mStatus is true, so getExpireTime is read for
        // members alone.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (CommonUserValue != null) {
                CommonUserValueGetExpireTime = CommonUserValue.getExpireTime();
            }
            ExpireTimeText = "会员到期时间：" + CommonUserValueGetExpireTime;
        }
        // Guarded by the non-null-user bit and a null check, so getNickName is never called on a
        // null user.
        if ((dirtyFlags & 0x2000L) != 0 && CommonUserValue != null) {
            CommonUserValueGetNickName = CommonUserValue.getNickName();
        }
        // Overrides the earlier values: a null user gets the login literal as nickname, and any
        // non-member, including a null user, gets the promotional literal in place of the expire
        // text.
        if ((dirtyFlags & 0x19L) != 0) {
            if (CommonUserIsNull) {
                CommonUserValueGetNickName = "点击登陆";
            }
            if (!CommonUserValueMStatus) {
                ExpireTimeText = "开通会员查看番茄报告～";
            }
        }
        else {
            // Reached when no 0x19 bit is set; the view writes below use the same mask, so these
            // values are not applied to any view.
            ExpireTimeText = null;
            CommonUserValueGetNickName = null;
        }

        // With a null page nothing is built here, the locals stay null, and the rows below lose
        // their click handlers.
        if (((dirtyFlags & 0x14L) != 0) && (page != null)) {
            // read page::onClickVip
            pageOnClickVipAndroidViewViewOnClickListener = (mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickVipAndroidViewViewOnClickListener;
            // setValue returns the same instance here because page is non-null, and it retargets a
            // cached listener at the new page.
            pageOnClickVipAndroidViewViewOnClickListener = pageOnClickVipAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickPolicy
            pageOnClickPolicyAndroidViewViewOnClickListener = (mPageOnClickPolicyAndroidViewViewOnClickListener == null) ? (mPageOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPolicyAndroidViewViewOnClickListener;
            pageOnClickPolicyAndroidViewViewOnClickListener = pageOnClickPolicyAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickLogin
            pageOnClickLoginAndroidViewViewOnClickListener = (mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickLoginAndroidViewViewOnClickListener;
            pageOnClickLoginAndroidViewViewOnClickListener = pageOnClickLoginAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickContact
            pageOnClickContactAndroidViewViewOnClickListener = (mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickContactAndroidViewViewOnClickListener;
            pageOnClickContactAndroidViewViewOnClickListener = pageOnClickContactAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickAccountSetting
            pageOnClickAccountSettingAndroidViewViewOnClickListener = (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener;
            pageOnClickAccountSettingAndroidViewViewOnClickListener = pageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickFeedback
            pageOnClickFeedbackAndroidViewViewOnClickListener = (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickFeedbackAndroidViewViewOnClickListener;
            pageOnClickFeedbackAndroidViewViewOnClickListener = pageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickAgreement
            pageOnClickAgreementAndroidViewViewOnClickListener = (mPageOnClickAgreementAndroidViewViewOnClickListener == null) ? (mPageOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickAgreementAndroidViewViewOnClickListener;
            pageOnClickAgreementAndroidViewViewOnClickListener = pageOnClickAgreementAndroidViewViewOnClickListener.setValue(page);
        }
        // Fonts and switch callbacks depend on no variable, so they are applied on a full
        // invalidation (0x10) and not on later partial passes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView1, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView11, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView12, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView13, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView15, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView16, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView17, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView19, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView2, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView20, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView22, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView23, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView25, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView26, "b");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView28, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView30, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView32, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView34, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView6, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView7, "m");
            com.bririvik.fqsa.constant.TextExpandKt.setFont(this.mboundView9, "m");
            this.switchBtn.setOnClickListener(mCallback3);
            this.switchBtn1.setOnClickListener(mCallback4);
            this.switchBtn2.setOnClickListener(mCallback5);
            this.switchBtn3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Each row view gets its matching page handler, or null when there is no page.
            this.mboundView10.setOnClickListener(pageOnClickVipAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView29.setOnClickListener(pageOnClickPolicyAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickLoginAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(pageOnClickAgreementAndroidViewViewOnClickListener);
            this.mboundView33.setOnClickListener(pageOnClickAccountSettingAndroidViewViewOnClickListener);
            this.mboundView35.setOnClickListener(pageOnClickContactAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ViewModelVipTitle);
            // logo: default avatar drawable
            com.welsalia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.mboundView4, CommonUserValueGetAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.bririvik.fqsa.R.drawable.logo), null);
            // The VIP icon, expire-time view and login hint use the visibilities computed above;
            // mboundView7 receives both a visibility and text.
            this.mboundView5.setVisibility(VipIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, CommonUserValueGetNickName);
            this.mboundView7.setVisibility(ExpireTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ExpireTimeText);
            this.mboundView8.setVisibility(LoginHintVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Icon order matches the callback ids: switchBtn shows sp_notice, switchBtn1
            // sp_show_red_tomato, switchBtn2 sp_show_blue_tomato and switchBtn3 sp_tomato_vibrate.
            this.switchBtn.setImageResource(ViewModelSelectResultSpNoticeImageRes);
            this.switchBtn1.setImageResource(ViewModelSelectResultSpShowRedTomatoImageRes);
            this.switchBtn2.setImageResource(ViewModelSelectResultSpShowBlueTomatoImageRes);
            this.switchBtn3.setImageResource(ViewModelSelectResultSpTomatoVibrateImageRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPage is read at click time, so a click after setPage(null) does nothing instead of
        // reaching an old page.
        com.bririvik.fqsa.mine.MineFragment page = mPage;

        switch(sourceId) {
            case 1: {
                if(page != null) {
                    page.onClickSelect(callbackArg_0, "sp_notice");
                }
                break;
            }
            case 2: {
                if(page != null) {
                    page.onClickSelect(callbackArg_0, "sp_show_red_tomato");
                }
                break;
            }
            case 3: {
                if(page != null) {
                    page.onClickSelect(callbackArg_0, "sp_show_blue_tomato");
                }
                break;
            }
            case 4: {
                if(page != null) {
                    page.onClickSelect(callbackArg_0, "sp_tomato_vibrate");
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView29 to onClickPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPolicy(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView3 to onClickLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView35 to onClickContact.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContact(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView33 to onClickAccountSetting.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountSetting(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView27 to onClickFeedback.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView31 to onClickAgreement.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        public com.bririvik.fqsa.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.bririvik.fqsa.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgreement(arg0); 
        }
    }
}
