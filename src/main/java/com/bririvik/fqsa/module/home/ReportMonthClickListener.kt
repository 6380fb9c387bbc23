/*
 * Handles two clicks on the report screen, picked by action: 0 switches the fragment to the month
 * view, and any other value opens the membership page. Both paths check the login state through
 * AhzyCommon first. The month path also writes statisticsType and selectedIndex, the fields the
 * period-stepping listeners read.
 */
package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.R
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import datetime.DateUtil
import ui.font.vibrateIfEnabled

/**
 * ReportFragment 月份切换点击监听器
 * 使用 action 参数区分不同的点击行为：
 * - 0: 月份按钮 - 切换到月视图
 * - 1: VIP 会员按钮 - 跳转到会员页面
 */
class ReportMonthClickListener(
    private val fragment: ReportFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // 切换月
            0 -> {
                v.vibrateIfEnabled()
                // 月份标签的 id
                fragment.selectTab(R.id.mouth_frame)
                fragment.statisticsType = "MONTH"
                // selectedIndex is reset to 0 before both month bounds are computed from it, so
                // any earlier next or previous steps are discarded.
                fragment.selectedIndex = 0
                val (title, endDate) = DateUtil.getMonthEnd(fragment.selectedIndex)
                val (_, startDate) = DateUtil.getMonthStart(fragment.selectedIndex)
                fragment.binding.dateTv.text = title
                // The date label and the todayTv text change even when the user is logged out or
                // lacks access; only the data load is skipped.
                if (AhzyCommon.getUserInfo(fragment.requireContext()) != null) {
                    if (CommonUtil.isFreeMode() || AhzyCommon.isVip(fragment.requireContext())) {
                        fragment.loadReportData(startDate, endDate)
                    }
                }
                fragment.binding.todayTv.text = "本月时长"
            }

            // 跳转 VIP
            else -> {
                v.vibrateIfEnabled()
                if (AhzyCommon.getUserInfo(fragment.requireContext()) == null) {
                    LoginActivity.LoginLauncher.launchLogin(fragment)
                } else {
                    // A logged-in user who is already VIP, or for whom VIP is disabled, gets no
                    // response beyond the vibration.
                    if (CommonUtil.isVipEnabled() && !AhzyCommon.isVip(fragment.requireContext())) {
                        IntentBuilder(fragment).apply {
                            putExtra("from_guide", false)
                            requestCode = 1104
                        }.startFragment(MemberFragment::class.java)
                    }
                }
            }
        }
    }

}
