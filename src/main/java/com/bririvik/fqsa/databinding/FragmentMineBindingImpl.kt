/*
 * Binds the profile screen's layout to a MineFragment page and a MineViewModel. It fills in the
 * user's nickname, avatar, member state and four switch icons, and wires clicks for login,
 * membership, feedback, the policy and agreement pages, prop exchange and account settings.
 * Setters and the observed user LiveData each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Row clicks go through cached listener objects that hold the current page, while the
 * four switch buttons go through ClickCallback ids that _internalCallbackOnClick maps to
 * preference keys.
 */
package com.bririvik.fqsa.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.BindingAdapters
import callback.ClickCallback
import cn.gravity.android.AppConfig
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.CommonSdk
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.mine.MineFragment
import com.bririvik.fqsa.module.mine.MineViewModel
import com.bririvik.fqsa.module.mine.account.AccountManageFragment
import com.bririvik.fqsa.module.mine.exchange.ExchangePropFragment
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.bririvik.fqsa.module.report.MainReportActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import toast.ToastUtil
import ui.font.BindingConstants
import ui.font.FontAdapters
import ui.font.vibrateIfEnabled

/**
 * Acts as its own ClickCallbackHandler, so the switch-button callbacks created in the constructor
 * report back to _internalCallbackOnClick with their numeric source id.
 */
class FragmentMineBindingImpl : FragmentMineBinding, ClickCallback.ClickCallbackHandler {
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array from mapBindings, so
     * the suffix is a slot index, not a layout order. Slots 6, 16, 19, 21, 23 and 33 are not kept
     * here; they go to the superclass constructor instead.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: QMUIRoundRelativeLayout
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView2: QMUIRoundRelativeLayout
    private val mboundView20: TextView
    private val mboundView22: TextView
    private val mboundView24: TextView
    private val mboundView25: FrameLayout
    private val mboundView26: TextView
    private val mboundView27: FrameLayout
    private val mboundView28: TextView
    private val mboundView29: FrameLayout
    private val mboundView3: QMUIRadiusImageView
    private val mboundView30: TextView
    private val mboundView31: FrameLayout
    private val mboundView32: TextView
    private val mboundView4: ImageView
    private val mboundView5: TextView
    private val mboundView7: ImageView
    private val mboundView8: TextView
    private val mboundView9: QMUIRoundFrameLayout
    /**
     * Click callbacks for the switch buttons, one per ClickCallback id 1 to 4; they are created
     * once in the constructor and attached on a full rebind.
     */
    private val mCallback3: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback6: View.OnClickListener?

    // Bits: 0x1 user, 0x2 constants, 0x4 page, 0x8 viewModel, 0x10 full rebind
    private var mDirtyFlags = -1L

    /**
     * Each listener below is created at most once, on the first bind that has a non-null page, and
     * is then reused with its page field overwritten on every later page rebind.
     */
    private var mPageOnClickLoginAndroidViewViewOnClickListener: LoginClickListener? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: VipClickListener? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: PrivacyPolicyClickListener? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: UserAgreementClickListener? =
        null
    private var mPageOnClickExchangePropAndroidViewViewOnClickListener: ExchangePropClickListener? =
        null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: AccountSettingClickListener? =
        null

    /**
     * Public entry: mapBindings walks the root view and fills a 34-slot array, slots 0 to 32 for
     * tagged views and slot 33 for the llHeader id registered in the companion object.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds)
    )

    /**
     * Passes 1 as the count of locally observed fields, which matches the single LiveData
     * registered under id 0 in executeBindings. The casts assume the layout puts the matching view
     * type at each slot; a mismatch throws here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>?
    ) : super(
        bindingComponent,
        root,
        1,
        bindings!![33] as ImageView?,
        bindings[16] as ImageView?,
        bindings[19] as ImageView?,
        bindings[21] as ImageView?,
        bindings[23] as ImageView?,
        bindings[6] as TextView?
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        // Clearing the tag each view carried for lookup leaves the tag free for other use; the
        // same is done for every bound view below.
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as QMUIRoundRelativeLayout
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.tag = null
        this.mboundView14 = bindings[14] as TextView
        this.mboundView14.tag = null
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.tag = null
        this.mboundView17 = bindings[17] as TextView
        this.mboundView17.tag = null
        this.mboundView18 = bindings[18] as TextView
        this.mboundView18.tag = null
        this.mboundView2 = bindings[2] as QMUIRoundRelativeLayout
        this.mboundView2.tag = null
        this.mboundView20 = bindings[20] as TextView
        this.mboundView20.tag = null
        this.mboundView22 = bindings[22] as TextView
        this.mboundView22.tag = null
        this.mboundView24 = bindings[24] as TextView
        this.mboundView24.tag = null
        this.mboundView25 = bindings[25] as FrameLayout
        this.mboundView25.tag = null
        this.mboundView26 = bindings[26] as TextView
        this.mboundView26.tag = null
        this.mboundView27 = bindings[27] as FrameLayout
        this.mboundView27.tag = null
        this.mboundView28 = bindings[28] as TextView
        this.mboundView28.tag = null
        this.mboundView29 = bindings[29] as FrameLayout
        this.mboundView29.tag = null
        this.mboundView3 = bindings[3] as QMUIRadiusImageView
        this.mboundView3.tag = null
        this.mboundView30 = bindings[30] as TextView
        this.mboundView30.tag = null
        this.mboundView31 = bindings[31] as FrameLayout
        this.mboundView31.tag = null
        this.mboundView32 = bindings[32] as TextView
        this.mboundView32.tag = null
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as QMUIRoundFrameLayout
        this.mboundView9.tag = null
        this.switchBtn.tag = null
        this.switchBtn1.tag = null
        this.switchBtn2.tag = null
        this.switchBtn3.tag = null
        this.tvMemberInfo.tag = null
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root)
        // listeners
        mCallback6 = ClickCallback(this, 4)
        // Ids follow the order in which executeBindings attaches the callbacks. Id 1 goes to
        // switchBtn and maps to sp_notice, 2 to switchBtn1 (sp_show_red_tomato), 3 to switchBtn2
        // (sp_show_blue_tomato) and 4 to switchBtn3 (sp_tomato_vibrate).
        mCallback5 = ClickCallback(this, 3)
        mCallback4 = ClickCallback(this, 2)
        mCallback3 = ClickCallback(this, 1)
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // bind, so every block in executeBindings runs once.
        invalidateAll()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it; reads are
     * locked because setters and LiveData changes may set bits at any time.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Setting exactly 0x10 rather than OR-ing matters: 0x10 falls inside every mask
     * executeBindings tests (0x14, 0x19, 0x18 and 0x10), so one bit forces a full refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.constants == variableId) {
            setConstants(variable as BindingConstants?)
        } else if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only the 0x2 bit is set here, and none of executeBindings' masks includes 0x2.
     */
    override fun setConstants(constants: BindingConstants?) {
        this.mConstants = constants
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.constants)
        super.requestRebind()
    }

    /**
     * Bit 0x4 falls in the 0x14 mask, so a new page rebinds all row click listeners with that
     * page. Passing null leaves those listeners null and passes null to setClickListener.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x8 falls in both 0x18 and 0x19, so a new view model reloads the four switch states and
     * re-registers the user LiveData.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field 0 is the user LiveData registered in executeBindings. Returning true asks the
     * binding library to schedule a rebind; any other id is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User>, fieldId)
            }
        }
        return false
    }

    /**
     * Any change to the user LiveData arrives as BR._all and marks bit 0x1. That bit hits the 0x19
     * user block but not the 0x18 switch block, so only user-derived views refresh.
     */
    private fun onChangeViewModelOUser(viewModelOUser: MutableLiveData<User>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Takes the pending bits and clears them under the lock, so a change arriving mid-bind sets
     * fresh bits and is picked up by the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        var exchangePropListener: ExchangePropClickListener? = null
        var vipListener: VipClickListener? = null
        var policyListener: PrivacyPolicyClickListener? = null
        var loginListener: LoginClickListener? = null
        var accountSettingListener: AccountSettingClickListener? = null
        var feedbackListener: FeedbackClickListener? = null
        var agreementListener: UserAgreementClickListener? = null
        // Bit 0x10 (full) or 0x4 (page) refreshes the listeners. With page null they all stay
        // null, and null is passed to setClickListener below.
        if (dirtyFlags and 0x14L != 0L && page != null) {
            exchangePropListener = mPageOnClickExchangePropAndroidViewViewOnClickListener
            if (exchangePropListener == null) {
                exchangePropListener = ExchangePropClickListener()
                mPageOnClickExchangePropAndroidViewViewOnClickListener = exchangePropListener
            }
            exchangePropListener.page = page
            vipListener = mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = VipClickListener()
                mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            vipListener.page = page
            policyListener = mPageOnClickPolicyAndroidViewViewOnClickListener
            if (policyListener == null) {
                policyListener = PrivacyPolicyClickListener()
                mPageOnClickPolicyAndroidViewViewOnClickListener = policyListener
            }
            policyListener.page = page
            loginListener = mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = LoginClickListener()
                mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            loginListener.page = page
            accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingListener == null) {
                accountSettingListener = AccountSettingClickListener()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingListener
            }
            accountSettingListener.page = page
            feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = FeedbackClickListener()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            feedbackListener.page = page
            agreementListener = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (agreementListener == null) {
                agreementListener = UserAgreementClickListener()
                mPageOnClickAgreementAndroidViewViewOnClickListener = agreementListener
            }
            agreementListener.page = page
        }
        var vibrateIcon = 0
        var noticeIcon = 0
        var showRedTomatoIcon = 0
        var showBlueTomatoIcon = 0
        var memberIconVisibility = 0
        var loginArrowVisibility = 0
        var userIsNull = false
        var user: User? = null
        var memberStatus = false
        var avatarUrl: String? = null
        var memberButtonText: String? = null
        // Runs for user (0x1), view model (0x8) or full (0x10) changes, while the inner switch
        // block needs 0x8 or 0x10. For example, a bare user change with bits 0x1 skips the switch
        // states and keeps their icons as they were.
        if (dirtyFlags and 0x19L != 0L) {
            if (dirtyFlags and 0x18L != 0L) {
                var tomatoVibrate = false
                var notice = false
                var showRedTomato = false
                var showBlueTomato = false
                // With no view model every switch reads as false and shows the unselected icon.
                if (viewModel != null) {
                    tomatoVibrate = viewModel.getSwitchState("sp_tomato_vibrate")
                    notice = viewModel.getSwitchState("sp_notice")
                    showRedTomato = viewModel.getSwitchState("sp_show_red_tomato")
                    showBlueTomato = viewModel.getSwitchState("sp_show_blue_tomato")
                }
                if (dirtyFlags and 0x18L != 0L) {
                    dirtyFlags = if (tomatoVibrate) {
                        dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags or 0x200000L
                    }
                }
                if (dirtyFlags and 0x18L != 0L) {
                    dirtyFlags = if (notice) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
                if (dirtyFlags and 0x18L != 0L) {
                    dirtyFlags = if (showRedTomato) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
                if (dirtyFlags and 0x18L != 0L) {
                    dirtyFlags = if (showBlueTomato) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
                // Each switch state becomes one of two mipmap resources that are applied to the
                // matching switchBtn below.
                vibrateIcon = if (tomatoVibrate) R.mipmap.switch_select else R.mipmap.switch_no_select
                noticeIcon = if (notice) R.mipmap.switch_select else R.mipmap.switch_no_select
                showRedTomatoIcon = if (showRedTomato) R.mipmap.switch_select else R.mipmap.switch_no_select
                showBlueTomatoIcon = if (showBlueTomato) R.mipmap.switch_select else R.mipmap.switch_no_select
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // and a null view model passes null for slot 0. Observing LiveData this way needs a
            // lifecycle owner set on the binding.
            val userLiveData: LiveData<User?>? = if (viewModel != null) viewModel.userLiveData else null
            updateLiveDataRegistration(0, userLiveData)
            user = if (userLiveData != null) userLiveData.value else null
            userIsNull = user == null
            // Bit 0x2000 (user present) later enables reading nickName, and 0x4000 marks the
            // absent case.
            if (dirtyFlags and 0x19L != 0L) {
                dirtyFlags =
                    if (userIsNull) dirtyFlags or 0x100L or 0x4000L else dirtyFlags or 0x80L or 0x2000L
            }
            if (user != null) {
                memberStatus = user.mStatus
                avatarUrl = user.avatarUrl
            }
            // Bit 0x10000 (member) enables the expiry text below, and 0x8000 marks non-members. A
            // null user leaves memberStatus false, so it counts as a non-member.
            if (dirtyFlags and 0x19L != 0L) {
                dirtyFlags = if (memberStatus) {
                    dirtyFlags or 0x40L or 0x10000L or 0x100000L
                } else {
                    dirtyFlags or 0x20L or 0x8000L or 0x80000L
                }
            }
            loginArrowVisibility = if (userIsNull) View.VISIBLE else View.GONE
            // Members get the "查看" button text and a visible member icon; non-members and
            // logged-out users get "立即体验" with the icon hidden.
            memberButtonText = if (memberStatus) "查看" else "立即体验"
            memberIconVisibility = if (memberStatus) View.VISIBLE else View.GONE
        }
        var memberInfo: String? = null
        // Only members reach this branch. For example, a user with mStatus true sets 0x10000, so
        // memberInfo becomes the expiry prefix followed by user.expireTime.
        if (dirtyFlags and 0x10000L != 0L) {
            memberInfo = "会员到期时间：" + (if (user != null) user.expireTime else null)
        }
        var nickName: String? =
            if (dirtyFlags and 0x2000L != 0L && user != null) user.nickName else null
        val userDirtyFlags = dirtyFlags and 0x19L
        // Trace for a null user: userIsNull is true, so nickName becomes the login prompt, and
        // memberStatus is false, so memberInfo becomes the membership prompt. A logged-in member
        // keeps their nickName and expiry text from above.
        if (userDirtyFlags != 0L) {
            if (userIsNull) {
                nickName = "点击登陆"
            }
            if (!memberStatus) {
                memberInfo = "开通会员查看番茄报告～"
            }
        } else {
            memberInfo = null
            nickName = null
        }
        // Fonts and switch callbacks need setting only once, so they are applied on a full rebind
        // (bit 0x10) alone.
        if (dirtyFlags and 0x10L != 0L) {
            FontAdapters.applyFontType(mboundView1, "b")
            FontAdapters.applyFontType(mboundView10, "b")
            FontAdapters.applyFontType(mboundView11, "b")
            FontAdapters.applyFontType(mboundView13, "b")
            FontAdapters.applyFontType(mboundView14, "b")
            FontAdapters.applyFontType(mboundView15, "b")
            FontAdapters.applyFontType(mboundView17, "b")
            FontAdapters.applyFontType(mboundView18, "b")
            FontAdapters.applyFontType(mboundView20, "b")
            FontAdapters.applyFontType(mboundView22, "b")
            FontAdapters.applyFontType(mboundView24, "b")
            FontAdapters.applyFontType(mboundView26, "b")
            FontAdapters.applyFontType(mboundView28, "b")
            FontAdapters.applyFontType(mboundView30, "b")
            FontAdapters.applyFontType(mboundView32, "b")
            FontAdapters.applyFontType(mboundView5, "b")
            FontAdapters.applyFontType(mboundView8, "b")
            BindingAdapters.setClickListener(
                switchBtn, mCallback3)
            BindingAdapters.setClickListener(
                switchBtn1, mCallback4)
            BindingAdapters.setClickListener(
                switchBtn2, mCallback5)
            BindingAdapters.setClickListener(
                switchBtn3, mCallback6)
        }
        // Runs on the same 0x19 mask as the user computation, so these views always receive the
        // values computed in this pass.
        if (userDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, memberButtonText)
            val avatarView = this.mboundView3
            // Falls back to the logo drawable, which applies when avatarUrl is null, including for
            // a logged-out user.
            BindingAdapters.loadImage(
                avatarView, avatarUrl, AppCompatResources.getDrawable(
                        avatarView.context, R.drawable.logo
                    )
            )
            mboundView4.visibility = memberIconVisibility
            TextViewBindingAdapter.setText(this.mboundView5, nickName)
            mboundView7.visibility = loginArrowVisibility
            TextViewBindingAdapter.setText(this.tvMemberInfo, memberInfo)
        }
        // Pairs each row with its listener. mboundView2 gets login, mboundView9 membership,
        // mboundView12 prop exchange, 25 feedback, 27 privacy policy, 29 user agreement and 31
        // account settings.
        if (dirtyFlags and 0x14L != 0L) {
            BindingAdapters.setClickListener(
                mboundView12, exchangePropListener)
            BindingAdapters.setClickListener(
                mboundView2, loginListener)
            BindingAdapters.setClickListener(
                mboundView25, feedbackListener)
            BindingAdapters.setClickListener(
                mboundView27, policyListener)
            BindingAdapters.setClickListener(
                mboundView29, agreementListener)
            BindingAdapters.setClickListener(
                mboundView31, accountSettingListener)
            BindingAdapters.setClickListener(
                mboundView9, vipListener)
        }
        // The icon order here must stay aligned with the callback ids: switchBtn shows notice, 1
        // red tomato, 2 blue tomato and 3 vibrate, the same keys _internalCallbackOnClick sends
        // for each button.
        if (dirtyFlags and 0x18L != 0L) {
            switchBtn.setImageResource(noticeIcon)
            switchBtn1.setImageResource(showRedTomatoIcon)
            switchBtn2.setImageResource(showBlueTomatoIcon)
            switchBtn3.setImageResource(vibrateIcon)
        }
    }

    /**
     * Receives the id given to each ClickCallback in the constructor and turns it into the
     * preference key whose switch was tapped.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        var switchCategory: String? = null
        when (sourceId) {
            1 -> {
                switchCategory = "sp_notice"
            }
            2 -> {
                switchCategory = "sp_show_red_tomato"
            }
            3 -> {
                switchCategory = "sp_show_blue_tomato"
            }
            4 -> {
                switchCategory = "sp_tomato_vibrate"
            }
        }

        // Ids outside 1 to 4 and clicks before a page is set do nothing.
        val category = switchCategory ?: return
        val page = mPage ?: return
        page.onSwitchClick(callbackArg, category)
    }

    // Listener implementations
    class LoginClickListener : View.OnClickListener {
        var page: MineFragment? = null

        /**
         * Does nothing when already logged in. page!! relies on executeBindings assigning page
         * before this listener is attached, and it throws if page is null.
         */
        override fun onClick(arg0: View?) {
            val frg = page!!
            if (!CommonSdk.isLogin(frg.requireContext())) {
                LoginActivity.LoginLauncher.launchLogin(frg)
            }
        }
    }

    /**
     * Handles the membership row click. The login check uses the view model's user LiveData being
     * null, not CommonSdk.isLogin as the login and account listeners do.
     */
    class VipClickListener : View.OnClickListener {
        var page: MineFragment? = null

        override fun onClick(arg0: View?) {
            val frg = page!!
            vibrateIfEnabled(arg0)
            if (frg.viewModel.userLiveData.value == null) {
                LoginActivity.LoginLauncher.launchLogin(frg)
            } else {
                // Opens MemberFragment with request code 1104 only when CommonUtil.isMember() is
                // true and the context is not VIP. Every other logged-in case starts
                // MainReportActivity instead.
                if (CommonUtil.isMember() && !CommonSdk.isVip(frg.requireContext())) {
                    val builder = IntentBuilder(frg)
                    builder.putExtra("from_guide", false)
                    builder.requestCode = 1104
                    IntentBuilder.startFragment(builder, MemberFragment::class.java)
                } else {
                    // Skips the launch if the fragment is no longer attached to a context.
                    frg.context?.apply {
                        startActivity(
                            Intent(
                                frg.context,
                                MainReportActivity::class.java
                            ))
                    }
                }
            }
        }
    }

    /**
     * Opens FeedbackFragment from the current page with no extras.
     */
    class FeedbackClickListener : View.OnClickListener {
        var page: MineFragment? = null

        override fun onClick(arg0: View?) {
            val frg = page!!
            IntentBuilder.startFragment(IntentBuilder(frg), FeedbackFragment::class.java)
        }
    }

    /**
     * Opens the privacy policy URL from AppConfig in WebPageFragment, titled "隐私政策".
     */
    class PrivacyPolicyClickListener : View.OnClickListener {
        var page: MineFragment? = null

        override fun onClick(arg0: View?) {
            val frg = page!!
            WebPageFragment.PageLauncher.open(frg, AppConfig.privacyUrl, "隐私政策")
        }
    }

    /**
     * Opens the user agreement URL from AppConfig in WebPageFragment, titled "用户协议".
     */
    class UserAgreementClickListener : View.OnClickListener {
        var page: MineFragment? = null

        override fun onClick(arg0: View?) {
            val frg = page!!
            WebPageFragment.PageLauncher.open(frg, AppConfig.agreementUrl, "用户协议")
        }
    }

    /**
     * Opens ExchangePropFragment from the current page with no login check.
     */
    class ExchangePropClickListener : View.OnClickListener {
        var page: MineFragment? = null

        override fun onClick(arg0: View?) {
            val frg = page!!
            IntentBuilder.startFragment(IntentBuilder(frg), ExchangePropFragment::class.java)
        }
    }

    /**
     * When logged out, shows a toast and starts login instead of the account screen; otherwise it
     * opens AccountManageFragment.
     */
    class AccountSettingClickListener : View.OnClickListener {
        var page: MineFragment? = null

        override fun onClick(arg0: View?) {
            val frg = page!!
            if (!CommonSdk.isLogin(frg.requireContext())) {
                ToastUtil.show(frg, "未登录，请先登录~")
                LoginActivity.LoginLauncher.launchLogin(frg)
            } else {
                IntentBuilder.startFragment(IntentBuilder(frg), AccountManageFragment::class.java)
            }
        }
    }

    /**
     * Layout metadata shared by every instance: this layout has no included layouts.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // llHeader carries only an id, not a binding tag, so it gets slot 33, after the 33
            // tagged slots 0 to 32. The constructor passes that slot first to the superclass.
            sViewsWithIds.put(R.id.llHeader, 33)
        }
    }
}
