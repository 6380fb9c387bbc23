/*
 * Handles a tap on the bird option after vibrateIfEnabled. The login check comes first, then
 * membership, so a logged-out user always sees login before the member page. Only when both pass
 * does it mark the option, store the name, close the dialog and switch the music.
 */
package click

import android.view.View
import com.bririvik.fqsa.databinding.DialogSelectMusicBinding
import com.bririvik.fqsa.module.home.StartTaskActivity
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import ui.font.vibrateIfEnabled

/**
 * Bird song in the music dialog (action 1). Like wind and sea it needs a logged-in user, and a
 * member while membership is on; otherwise login or the member page opens and the dialog stays.
 */
class OptionClickListener(
    action: Int,
    private val dialog: CommonBottomDialog<DialogSelectMusicBinding>,
    private val mActivity: StartTaskActivity,
    private val binding: DialogSelectMusicBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        // requireContext is taken from the dialog, so the dialog must still be attached when the
        // click arrives.
        if (AhzyCommon.getUserInfo(dialog.requireContext()) == null) {
            LoginActivity.LoginLauncher.launchLogin(mActivity)
        } else if (CommonUtil.isVipEnabled() && !AhzyCommon.isVip(dialog.requireContext())) {
            MemberFragment.MemberNavigator.start(mActivity, false)
        } else {
            // Afterwards exactly one play marker is visible. INVISIBLE keeps the other markers'
            // space, so the rows do not shift.
            binding.rainPlay.visibility = View.INVISIBLE
            binding.bridPlay.visibility = View.VISIBLE
            binding.seaPlay.visibility = View.INVISIBLE
            binding.quitePlay.visibility = View.INVISIBLE
            binding.windPlay.visibility = View.INVISIBLE
            // The name is stored on the activity before changeBgMusic, so that the field and the
            // playing track agree, and changeBgMusic is passed the stored value.
            mActivity.bgMusicName = "brid"
            dialog.dismiss()
            StartTaskActivity.changeBgMusic(mActivity, mActivity.bgMusicName)
        }
    }
}
