// Stand-in for the maker's membership-purchase page (com.welsalia.common.module.mine.vip.AhzyVipFragment),
// which no registry serves. It lists the view model's goods in getVipGoodRecyclerView() with the
// app's item layout, keeps the selection, writes the agreement line and runs the pay button.
// Billing is a plain stand-in: paying asks for sign-in when needed and buys nothing.
package com.welsalia.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.web.WebPageFragment

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getProtocolTextView(): TextView

    abstract fun getVipGoodRecyclerView(): RecyclerView

    abstract fun getGoodItemLayoutId(): Int

    /** The BR id of the item variable in the goods item layout. */
    abstract fun getGoodItemBrId(): Int

    /** Where the agreement line links to. */
    open fun getVipProtocolUrl(): String = ""

    open fun getProtocolColor(): Int = Color.BLUE

    open fun getProtocolTitle(): String = "会员服务协议"

    /** Shows the selected good's price, when the page has such a line. */
    open fun getPriceTextView(): TextView? = null

    open fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {}

    /** Writes the agreement line: its title, linking to getVipProtocolUrl(). */
    open fun initProtocol() {
        val protocol = getProtocolTextView()
        protocol.text = "《${getProtocolTitle()}》"
        protocol.setTextColor(getProtocolColor())
        protocol.setOnClickListener {
            val url = getVipProtocolUrl()
            if (url.isNotEmpty()) WebPageFragment.PageLauncher.open(this, url, getProtocolTitle())
        }
    }

    /** The pay button: sign-in first when the goods need it; there is no billing service to pay. */
    open fun onClickPay(rootView: View) {
        if (mViewModel.goodInfoNeedLogin() && !AhzyCommon.isLogin(requireContext())) {
            mViewModel.gotoLogin()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getVipGoodRecyclerView()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        addItemDecoration(recyclerView)
        val adapter = object : CommonAdapter<GoodInfoWrap>(
            getGoodItemBrId(), null, GoodDiff,
            itemClick = { good, _ -> mViewModel.selectGood(good) }
        ) {
            override fun getLayoutId(): Int = getGoodItemLayoutId()
        }
        recyclerView.adapter = adapter
        mViewModel.goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        mViewModel.oSelectGood.observe(viewLifecycleOwner) { good ->
            getPriceTextView()?.text = good?.goodInfo?.realPrice?.toString() ?: ""
        }
        initProtocol()
    }

    private object GoodDiff : DiffUtil.ItemCallback<GoodInfoWrap>() {
        override fun areItemsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap): Boolean =
            oldItem.goodInfo == newItem.goodInfo
    }
}
