/*
 * Fills the rest screen once its activity exists: a tip picked by a random index, or the fixed
 * first-rest tip while the FIRST_REST flag still reads true, plus a chime played through a lazily
 * built ExoPlayer. The confirm button starts RestCountDownFragment and finishes the host, back
 * launches MainActivity and finishes it, and onResume closes the StartTaskActivity still open. The
 * player lives until onDestroy releases it.
 */
package com.bririvik.fqsa.module.home

import android.net.Uri
import android.os.Bundle
import com.bririvik.fqsa.R
import com.bririvik.fqsa.action.RestSource
import com.bririvik.fqsa.databinding.FragmentResetBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.main.MainActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.welsalia.base.util.IntentBuilder
import preference.PreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import ui.font.vibrateIfEnabled
import java.util.Random

/**
 * Shown after a finished task: a tip picture with its titles, a chime, and the way into the
 * 5-minute rest. Back returns to the main screen.
 */
class RestFragment : MYBaseFragment<FragmentResetBinding, RestViewModel>() {

    /**
     * Indices 0 and 1 are the random picks and index 2 the first-rest tip, so the list must keep
     * at least three entries in this order.
     */
    private val sources = listOf(
        RestSource(R.mipmap.ic_rest_0, "现在不努力 将来当小弟", "恭喜你获得第一个小番茄"),
        RestSource(R.mipmap.ic_rest_1, "今天也要加油呀", "恭喜你获得第一个小番茄"),
        RestSource(R.mipmap.ic_rest_2, "喜柿发生！", "恭喜你获得第一个小番茄"),
    )

    /**
     * Lazy so requireContext runs only after attachment; it is built at its first use, in the
     * chime branch or in onDestroy's release.
     */
    private val player by lazy { ExoPlayer.Builder(requireContext()).build() }

    override fun isSupportToolbar() = false

    override fun isNeedListenBackKey() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        // The first rest always shows the last entry; later rests pick one of the first two.
        var i = Random().nextInt(2)
        if (PreferenceUtil.getBoolean(this, "FIRST_REST")) {
            // The flag is written at once, so the first-rest tip is used up even if the rest is
            // then abandoned.
            PreferenceUtil.put(this, "FIRST_REST", false)
            i = 2
        }
        binding.img.setImageResource(sources[i].img)
        binding.title.text = sources[i].title
        binding.subTitle.text = sources[i].subTitle
        binding.restEnsure.setOnClickListener {
            it.vibrateIfEnabled()
            IntentBuilder(this).startFragment(RestCountDownFragment::class.java)
            // Finishing the host after starting the countdown keeps this screen off the back
            // stack.
            activity?.finish()
        }
        // The chime plays while the "sp_notice" setting is on, which it is when never saved.
        if (PreferenceUtil.getBoolean(this, "sp_notice")) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse("file:///android_asset/ding.mp3")))
            // prepare must come before play, which then starts the chime once the asset is ready.
            player.prepare()
            player.volume = 1.0f
            player.play()
        }
    }

    override fun onResume() {
        super.onResume()
        // The finished task's screen stays below until the rest is shown.
        StartTaskActivity.instance?.finish()
    }

    override fun onBackKeyPress() {
        // Back does not pop to an earlier screen; it opens the main screen and closes this host.
        MainActivity.MainLauncher.launchMain(this, false)
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
