/*
 * Builds the membership purchase screen on top of AhzyVipFragment, handing the base class its
 * protocol view, price list, item layout and binding id. MemberNavigator opens it with a
 * from_guide flag, which reaches MemberViewModel through the fragment arguments passed to Koin.
 * onActivityCreated wires data binding, the close button and an auto-turning image banner. Close
 * and toolbar back both check fromGuide and open the main screen before the base back handling.
 */
package com.bririvik.fqsa.module.mine.member

import agreement.AgreementDialog
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.FragmentMemberBinding
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.mine.member.adapter.ImageAdapter
import com.to.aboomy.pager2banner.IndicatorView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import ui.font.vibrateIfEnabled
import org.koin.androidx.viewmodel.ViewModelOwner

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    object MemberNavigator {
        /**
         * Puts from_guide into the intent and starts this fragment for a result under request code
         * 1104.
         */
        fun start(any: Any, fromGuide: Boolean) {
            val builder = IntentBuilder(any)
            builder.putExtra("from_guide", fromGuide)
            builder.requestCode = 1104
            IntentBuilder.startFragment(builder, MemberFragment::class.java)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must happen on one thread;
     * later getViewModel() calls return the same instance.
     */
    val viewModelLazy: Lazy<MemberViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            null,
            null,
            { ViewModelOwner(viewModelStore) },
            MemberViewModel::class,
            { DefinitionParameters(arrayOf<Any?>(arguments).toMutableList()) }
        )
    }

    override fun getViewModel(): MemberViewModel = viewModelLazy.value

    override fun isSupportToolbar(): Boolean = false

    override fun getProtocolColor(): Int = Color.parseColor("#FFA0A0A0")

    override fun getProtocolTitle(): String = "服务协议"

    override fun initProtocol() {
        val protocolTextView = getProtocolTextView()
        // The callback gets the loaded text; {$} in it is replaced by the app label before the
        // protocol text is built.
        getViewModel().loadProtocolText {
            // Without LinkMovementMethod the links in the appended text would not respond to taps.
            protocolTextView.movementMethod = LinkMovementMethod.getInstance()
            protocolTextView.text = ""
            protocolTextView.append(
                AgreementDialog.buildProtocolText(
                    requireContext(),
                    getProtocolColor(),
                    "服务协议",
                    it.replace(
                        "{\$}",
                        getString(requireContext().applicationInfo.labelRes)
                    )
                )
            )
        }
    }

    /**
     * A new TextView that is never attached to the layout, so anything written to it is not shown.
     */
    override fun getPriceTextView(): TextView = TextView(requireContext())

    override fun getProtocolTextView(): TextView = binding.protocol

    override fun getVipGoodRecyclerView(): RecyclerView = binding.priceRecyclerView


    override fun onToolbarBackPress() {
        if (getViewModel().fromGuide) {
            // When opened from the guide, the main screen is launched before the base back
            // handling runs.
            MainActivity.MainLauncher.launchMain(this, false)
        }
        super.onToolbarBackPress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = getViewModel()
        binding.ivMemberClose.setOnClickListener(::onCloseClick)

        val indicatorView = IndicatorView(requireContext())
        indicatorView.setIndicatorColor(Color.parseColor("#FFFFD175"))
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFBE8006"))

        val adapter = ImageAdapter()
        adapter.setNewData(getViewModel().bannerImageResIds ?: ArrayList())
        adapter.notifyDataSetChanged()

        binding.banner.setIndicator(indicatorView)
        binding.banner.setAdapter(adapter)
        binding.banner.startTurning()

    }

    /**
     * Same flow as onToolbarBackPress(), preceded by a vibration when enabled.
     */
    private fun onCloseClick(view: View) {
        view.vibrateIfEnabled()
        if (getViewModel().fromGuide) {
            // 从引导页进入时启动主界面
            MainActivity.MainLauncher.launchMain(this, false)
        }
        // Calls the base method directly, not this class's override, so the main screen is
        // launched only once.
        super.onToolbarBackPress()
    }


    override fun getGoodItemBrId(): Int {
        // Binding variable id used together with the item layout below for the price list rows.
        return BR.viewModel
    }

    override fun getGoodItemLayoutId(): Int {
        // 布局资源 id
        return R.layout.item_member_price
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1102 triggers onClickPay; this differs from the 1104 code
        // MemberNavigator uses to open this fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            onClickPay(binding.root)
        }
    }
}
