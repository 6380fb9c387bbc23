/*
 * VIP purchase page built on AhzyVipFragment. It supplies the protocol link, price list, item
 * layout and binding id, and adds a three-image banner. The view model receives the fragment
 * arguments and reads from them whether the page was opened from the guide. That flag drives the
 * exit paths: when it is set, they start the main screen so the user does not land back in the
 * guide. An OK result for request code 1102 runs the payment click again.
 */
package com.bririvik.fqsa.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.constant.AdConstants
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.VipFragmentBinding
import com.bririvik.fqsa.home.MainActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.to.aboomy.pager2banner.IndicatorView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VipFragment : AhzyVipFragment<VipFragmentBinding, VipViewModel>() {
    companion object {
        /**
         * Stores fromGuide under the from_guide key that VipViewModel reads, then launches the
         * page with request code 1104.
         */
        fun start(any: Any, fromGuide: Boolean = false) {
            IntentStarter.create(any)
                .withData("from_guide", fromGuide)
                .withRequestCode(1104)
                .startFragment(VipFragment::class.java)
        }
    }

    /**
     * The fragment's arguments bundle is passed as a Koin parameter and becomes VipViewModel's
     * bundle.
     */
    override val mViewModel: VipViewModel by viewModel { parametersOf(arguments) }

    override fun getVipProtocolUrl(): String {
        // Looks up the current channel in the protocol map; a channel with no entry gets the fixed
        // default agreement page.
        return AdConstants.SERVICE_PROTOCOL[AhzyLib.getUmengChannel(requireContext())] ?: "http://agreements.example:8084/#/news/members_agreement/test/807"
    }

    override fun getProtocolTextView(): TextView {
        return mViewBinding.protocol
    }

    override fun getVipGoodRecyclerView(): RecyclerView {
        return mViewBinding.priceRecyclerView
    }

    override fun isSupportToolbar(): Boolean = false

    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(requireContext(), 5), false
            )
        )
    }

    override fun getGoodItemLayoutId(): Int = R.layout.item_good

    override fun getGoodItemBrId(): Int = BR.viewModel

    override fun isNeedListenBackKey(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        super.onActivityCreated(savedInstanceState)
        // The layout's data binding reaches both this fragment, for click handlers such as
        // onClickClose, and the view model; the lifecycle owner lets bound LiveData update the
        // views.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        val indicatorView =
            IndicatorView(context).setIndicatorColor(Color.DKGRAY).setIndicatorSelectorColor(Color.WHITE)
        mViewBinding.banner.setIndicator(indicatorView).setAdapter(
            ImageAdapter()
        )

    }

    fun onClickClose(view: View) {
        view.setTouchFeedBack()
        if (!mViewModel.mFromGuide)
            super.onToolbarBackPress()
        else {
            MainActivity.start(this)
            super.onToolbarBackPress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) onClickPay(rootView = mViewBinding.root)
    }

    /**
     * Unlike onClickClose and onBackKeyPress, this from-guide branch only starts the main screen
     * and does not call the base back handling.
     */
    override fun onToolbarBackPress() {
        if (!mViewModel.mFromGuide)
            super.onToolbarBackPress()
        else {
            //返回键
            MainActivity.start(this)
        }
    }

    /**
     * Both branches delegate to the base toolbar back handling. From the guide, the main screen is
     * started first.
     */
    override fun onBackKeyPress() {
        if (!mViewModel.mFromGuide)
            super.onToolbarBackPress()
        else {
            //返回键
            MainActivity.start(this)
            super.onToolbarBackPress()
        }
    }

}
