/*
 * Selects rain or wind as the background music from the music dialog, chosen by which constructor
 * built the listener. Rain is applied at once with no login or VIP check. Wind follows the same
 * gate as the sea listener, sending logged-out users to login and users without VIP, where VIP is
 * enabled, to the membership page. Each applied choice shows only its own play marker, stores the
 * name on the StartTaskActivity, dismisses the dialog and then changes the music.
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
 * StartTaskActivity 音乐选择点击监听器
 * 使用构造函数重载来区分不同的点击行为：
 * - 雨声：action = 0
 * - 风声：action = 1
 */
class SelectMusicClickListener private constructor(
    private val action: Int,
    private val binding: DialogSelectMusicBinding,
    private val mActivity: StartTaskActivity,
    private val dialog: CommonBottomDialog<DialogSelectMusicBinding>
) : View.OnClickListener {

    /**
     * 雨声音乐点击监听器
     */
    constructor(
        binding: DialogSelectMusicBinding,
        mActivity: StartTaskActivity,
        dialog: CommonBottomDialog<DialogSelectMusicBinding>
    ) : this(0, binding, mActivity, dialog)

    /**
     * 风声音乐点击监听器（需要 VIP）
     */
    constructor(
        dialog: CommonBottomDialog<DialogSelectMusicBinding>,
        mActivity: StartTaskActivity,
        binding: DialogSelectMusicBinding
    ) : this(1, binding, mActivity, dialog)

    override fun onClick(v: View) {
        // action is fixed by the constructor used. The order binding, activity, dialog gives 0
        // (rain), and the order dialog, activity, binding gives 1 (wind), so argument order alone
        // selects the behaviour.
        when (action) {
            // 雨声（无需 VIP）
            0 -> {
                // Rain never consults AhzyCommon, so it works even when no user info is stored.
                v.vibrateIfEnabled()
                binding.rainPlay.visibility = View.VISIBLE
                binding.bridPlay.visibility = View.INVISIBLE
                binding.seaPlay.visibility = View.INVISIBLE
                binding.quitePlay.visibility = View.INVISIBLE
                binding.windPlay.visibility = View.INVISIBLE
                // The name is stored on the activity first, so changeBgMusic receives the new
                // value from mActivity.bgMusicName.
                mActivity.bgMusicName = "rain"
                dialog.dismiss()
                StartTaskActivity.changeBgMusic(mActivity, mActivity.bgMusicName)
            }

            // 风声（需要 VIP）
            else -> {
                v.vibrateIfEnabled()
                // Both the login and VIP checks take their context from the dialog, not from
                // mActivity.
                if (AhzyCommon.getUserInfo(dialog.requireContext()) == null) {
                    LoginActivity.LoginLauncher.launchLogin(mActivity)
                } else {
                    if (CommonUtil.isVipEnabled() && !AhzyCommon.isVip(dialog.requireContext())) {
                        // On this path the dialog stays open and bgMusicName keeps its old value.
                        MemberFragment.MemberNavigator.start(mActivity, false)
                    } else {
                        binding.rainPlay.visibility = View.INVISIBLE
                        binding.bridPlay.visibility = View.INVISIBLE
                        binding.seaPlay.visibility = View.INVISIBLE
                        binding.quitePlay.visibility = View.INVISIBLE
                        // Only windPlay stays VISIBLE, so the marker shown matches the name
                        // written next.
                        binding.windPlay.visibility = View.VISIBLE
                        mActivity.bgMusicName = "wind"
                        dialog.dismiss()
                        StartTaskActivity.changeBgMusic(mActivity, mActivity.bgMusicName)
                    }
                }
            }
        }
    }

}
