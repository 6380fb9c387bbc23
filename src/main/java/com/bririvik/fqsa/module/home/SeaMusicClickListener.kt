/*
 * Selects the sea sound as background music from the music dialog, but only for a logged-in user
 * who either has VIP or for whom VIP is disabled. Logged-out users are sent to login and other
 * users without VIP to the membership page, and on both paths the dialog stays open and the music
 * is unchanged.
 */
package com.bririvik.fqsa.module.home

import android.view.View
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.databinding.DialogSelectMusicBinding
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import ui.font.vibrateIfEnabled

/**
 * StartTaskActivity 海浪音乐点击监听器
 * 无需 action 参数，直接处理点击事件
 */
class SeaMusicClickListener(
    private val dialog: CommonBottomDialog<DialogSelectMusicBinding>,
    private val mActivity: StartTaskActivity,
    private val binding: DialogSelectMusicBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        if (AhzyCommon.getUserInfo(dialog.requireContext()) == null) {
            LoginActivity.LoginLauncher.launchLogin(mActivity)
        } else {
            if (CommonUtil.isVipEnabled() && !AhzyCommon.isVip(dialog.requireContext())) {
                MemberFragment.MemberNavigator.start(mActivity, false)
            } else {
                // Exactly one play marker is left VISIBLE; the others become INVISIBLE, so they
                // keep their space in the layout.
                binding.rainPlay.visibility = View.INVISIBLE
                binding.bridPlay.visibility = View.INVISIBLE
                binding.seaPlay.visibility = View.VISIBLE
                binding.quitePlay.visibility = View.INVISIBLE
                binding.windPlay.visibility = View.INVISIBLE
                // bgMusicName is set before changeBgMusic because that call is passed the field's
                // value.
                mActivity.bgMusicName = "sea"
                dialog.dismiss()
                StartTaskActivity.changeBgMusic(mActivity, mActivity.bgMusicName)
            }
        }
    }

}
