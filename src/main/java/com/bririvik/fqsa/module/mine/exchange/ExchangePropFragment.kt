/*
 * Shows a three-column grid of props the user can buy with their tomato count, or swap in if they
 * already own them. Each tile's button is styled on every bind from the view model's props list
 * and remaining count. Clicking a tile starts a coroutine: owned props go through
 * ClearSelectedPropCoroutine, saveCurrentPropIndex and a reload, and the rest go through
 * ExchangeItemCoroutine. The view model calls back through onFinished to refresh the count label
 * and the list.
 */
package com.bririvik.fqsa.module.mine.exchange

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.common.ListHelper
import com.bririvik.fqsa.databinding.FragmentExchangePropBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.database.PropItem
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ExchangePropFragment : MYBaseFragment<FragmentExchangePropBinding, ExchangePropViewModel>(),
    ExchangePropViewModel.ExchangeDoneListener {

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    private val viewModel: ExchangePropViewModel by viewModel()

    /**
     * Holds the last clicked prop. It is set before either click branch runs and is never cleared
     * here.
     */
    var selectedItem: PropItem? = null

    override fun onFinished() {
        lifecycleScope.launch {
            binding.tvTomatoCount.text =
                "当前番茄数量：${viewModel.computeRemainingCount()}"
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        (binding.recyclerView.adapter as CommonAdapter<PropItem>).submitList(viewModel.props.value)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Without this, onFinished never fires and the label and grid stay stale.
        viewModel.listener = this

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = object : CommonAdapter<PropItem>(
            BR.viewModel, BR.onClickListener, diffCallback = ListHelper.getSimpleItemCallback(),
            itemClick = { item, position ->
                // An owned prop is put to use in place of the current one; any other is bought.
                selectedItem = item
                lifecycleScope.launch {
                    // A null own counts as not owned, so the tap goes to the exchange branch.
                    if (item.own == true) {
                        ClearSelectedPropCoroutine(this@ExchangePropFragment).run()
                        saveCurrentPropIndex()
                        viewModel.loadProps()
                    } else {
                        ExchangeItemCoroutine(this@ExchangePropFragment, item, position).run()
                    }
                }
            }
        ) {
            // The button state is read from viewModel.props by position, not from the holder's
            // bound item, so it assumes the adapter list and props.value line up.
            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val button = holder.itemView.findViewById<QMUIRoundButton>(R.id.btn_exchange)!!
                val item = viewModel.props.value?.get(position)
                if (item?.own == true){
                    button.setBackgroundColor(Color.parseColor("#FFFFE9D8"))
                    button.text = "已拥有"
                    button.setTextColor(Color.parseColor("#FFFFAC70"))
                }else {
                    // For example, with remainingCount 5 and number 3, 5 >= 3 gives the
                    // exchangeable label. With number 8, the tile turns grey.
                    if (viewModel.remainingCount.value!! >= item?.number!!) {
                        button.setBackgroundColor(Color.parseColor("#FFFF872E"))
                        button.text = "可兑换"
                    } else {
                        button.setBackgroundColor(Color.parseColor("#FFCCCCCC"))
                        button.text = "等级不符"
                    }
                    button.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            override fun getLayoutId(): Int = R.layout.item_exchange_prop
        }
        binding.back.setOnClickListener {
            pop()
        }
        // The count label is filled before initDefaultProps runs, because both sit in the same
        // sequential coroutine.
        lifecycleScope.launch {
            binding.tvTomatoCount.text =
                "当前番茄数量：${viewModel.computeRemainingCount()}"
            viewModel.initDefaultProps()
        }
    }

    override fun isSupportToolbar(): Boolean = false
}
