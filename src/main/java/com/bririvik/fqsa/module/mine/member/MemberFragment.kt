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
import com.welsalia.base.util.d_2
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bririvik.fqsa.databinding.FragmentMemberBinding
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.mine.member.adapter.ImageAdapter
import com.to.aboomy.pager2banner.IndicatorView
import org.koin.android.viewmodel.ext.android.b_2
import parameters.ParametersHolder
import statusbar.StatusBarHelper
import ui.font.vibrateIfEnabled
import viewmodel.ViewModelStoreWrapper

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    object MemberNavigator {
        /**
         * The from_guide key must match the one MemberViewModel reads from its bundle.
         */
        fun start(any: Any, fromGuide: Boolean) {
            val builder = d_2(any)
            builder.b("from_guide", fromGuide)
            builder.c = 1104
            d_2.a(builder, MemberFragment::class.java)
        }
    }

    /**
     * Built on first use without locking, so access it from one thread only. The fragment
     * arguments are the single parameter handed to the view model.
     */
    val viewModelLazy: Lazy<MemberViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        b_2.a(
            this,
            null,
            { ViewModelStoreWrapper(viewModelStore) },
            MemberViewModel::class,
            { ParametersHolder(arrayOf<Any?>(arguments).toMutableList()) }
        )
    }

    override fun q(): MemberViewModel = viewModelLazy.value

    override fun l(): Boolean = false

    override fun A(): Int = Color.parseColor("#FFA0A0A0")

    override fun B(): String = "服务协议"

    override fun C() {
        val protocolTextView = x()
        // The text is cleared before appending so repeated callbacks don't pile up. Each "{$}"
        // becomes the app label, and link movement lets the spans respond to taps.
        q().l {
            protocolTextView.movementMethod = LinkMovementMethod.getInstance()
            protocolTextView.text = ""
            protocolTextView.append(
                AgreementDialog.buildProtocolText(
                    requireContext(),
                    A(),
                    "服务协议",
                    it.replace(
                        "{\$}",
                        getString(requireContext().applicationInfo.labelRes)
                    )
                )
            )
        }
    }

    override fun y(): TextView = TextView(requireContext())

    override fun x(): TextView = f().protocol

    override fun z(): RecyclerView = f().priceRecyclerView


    /**
     * When opened from the guide, the main screen is launched before the base handling runs.
     */
    override fun o() {
        if (q().fromGuide) {
            MainActivity.MainLauncher.launchMain(this, false)
        }
        super.o()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTransparent(activity)
        StatusBarHelper.setDarkText(activity)

        f().lifecycleOwner = this
        f().page = this
        f().viewModel = q()
        f().ivMemberClose.setOnClickListener(::onCloseClick)

        val indicatorView = IndicatorView(requireContext())
        indicatorView.r = Color.parseColor("#FFFFD175")
        indicatorView.s = Color.parseColor("#FFBE8006")

        val adapter = ImageAdapter()
        adapter.images = q().bannerImageResIds ?: ArrayList()
        adapter.notifyDataSetChanged()

        f().banner
            .apply {
                // Any previous indicator's view is removed first so only one stays attached.
                p?.let { removeView(it.view) }
                p = indicatorView
                addView(indicatorView.view, indicatorView.params)
            }
        f().banner.setAdapter(adapter)
        f().banner.d()

    }

    /**
     * Same flow as o(), preceded by a vibration when enabled.
     */
    private fun onCloseClick(view: View) {
        view.vibrateIfEnabled()
        if (q().fromGuide) {
            // 从引导页进入时启动主界面
            MainActivity.MainLauncher.launchMain(this, false)
        }
        super.o()
    }


    override fun v(): Int {
        return 8
    }

    override fun w(): Int {
        // 布局资源 id
        return 2131558622
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            D(f().root)
        }
    }
}
