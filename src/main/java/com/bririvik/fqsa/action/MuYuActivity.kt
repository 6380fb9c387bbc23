/*
 * A wooden-fish tap screen. Each touch on the fish image bumps it, plays a short sound, floats a
 * label that fades away, and saves a running tap total to shared preferences. A main-looper
 * handler counts down from the DURATION extra (300 seconds by default) and opens an end-of-rest
 * dialog at zero. One ExoPlayer built at creation serves every tap; onDestroy releases it and
 * removes the pending countdown callback. Leaving through the button, the back key or the dialog
 * opens MainActivity and finishes this screen.
 */
package com.bririvik.fqsa.action

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.ktx.spGetInt
import com.welsalia.base.ktx.spPutCommit
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.bririvik.fqsa.R
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.ActivityWoodenFishBinding
import com.bririvik.fqsa.databinding.DialogOverResetBinding
import com.bririvik.fqsa.home.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.bindDialog
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MuYuActivity : BaseVMActivity<(ActivityWoodenFishBinding), (AppBaseViewModel)>() {
    companion object {
    }

    override val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppBaseViewModel>()
    }
    var duration = 0

    lateinit var mMyPlayer: ExoPlayer
    var gongDe = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Seconds left. The runnable decrements before displaying, so with the default 300 the
        // first value shown is calm(299).
        duration = intent.getIntExtra("DURATION", 300)
        mMyPlayer = ExoPlayer.Builder(applicationContext).build()
        // The listener runs for every touch event it receives, not only completed taps. Returning
        // false at the end leaves the event to the view's own handling.
        mViewBinding.muYu.setOnTouchListener { v, event ->
            v.setTouchFeedBack()
            // Scales up to 1.1 over 20 ms; the end action then scales back to 1 over another 20
            // ms.
            mViewBinding.muYu.animate().scaleX(1.1F).scaleY(1.1F).withEndAction {
                mViewBinding.muYu.animate().scaleY(1f).scaleX(1f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(20)
                    .start()
            }.setInterpolator(AccelerateInterpolator())
                .setDuration(20)
                .start()
            play()
            val tv = TextView(this)
            tv.text = "功德+1"
            tv.setTextColor(ContextCompat.getColor(this, R.color.main_red))
            tv.setTextSize(UiUtils.spToPx(this, 4).toFloat())
            val rl = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tv.layoutParams = rl
            mViewBinding.gongDeFrame.addView(tv)
            // Over 1000 ms the label grows to 1.5x, fades to transparent and rises 200 px. It is
            // then removed from gongDeFrame so labels do not pile up.
            tv.animate().scaleX(1.5F).scaleY(1.5F).alpha(0F).translationY(-200F).setDuration(1000L)
                .withEndAction {
                    mViewBinding.gongDeFrame.removeView(tv)
                }.start()
            // Pre-increment, so the saved value and the displayed value are both the new total.
            // Saving on every touch lets the total survive restarts; it is read back at creation.
            spPutCommit(this, "gongde", ++gongDe)
            mViewBinding.tvGongDe.text = "总：$gongDe"
            false
        }
        handler.post(runnable)
        mViewBinding.overNap.setOnClickListener {
            it.setTouchFeedBack()
            MainActivity.start(this)
            finish()
        }
        gongDe = spGetInt(this, "gongde", 0)
        mViewBinding.tvGongDe.text = "总：$gongDe"
    }

    /**
     * Each call sets the asset as the player's item and prepares it again before asking it to
     * play. The lock is this activity instance.
     */
    @Synchronized
    fun play() {
        val mMediaItem = MediaItem.fromUri(Uri.parse("file:///android_asset/muyu_0.wav"))
        mMyPlayer.setMediaItem(mMediaItem)
        mMyPlayer.prepare()
        mMyPlayer.volume = 1.0F
        if (!mMyPlayer.isPlaying) {
            mMyPlayer.play()
        }
    }

    /**
     * Removing the callback matters because the handler runs on the main looper. A pending tick
     * would otherwise still fire after destruction and try to open the dialog.
     */
    override fun onDestroy() {
        mMyPlayer.release()
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Back does not simply pop this screen; it opens MainActivity first, then finishes.
     */
    override fun onBackKeyPress() {
        MainActivity.start(this)
        finish()
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Bound to the main looper, so the countdown updates views on the UI thread.
     */
    val handler = Handler(
        Looper.getMainLooper()
    )

    // Counts down once per second; when time is up, shows the end-of-rest dialog
    private val runnable = object : Runnable {
        override fun run() {
            duration--
            if (duration <= 0) {
                mViewBinding.tvTime.text = "00:00"
                handler.removeCallbacks(this)
                mViewBinding.tvTime.visibility = View.INVISIBLE
                // The countdown is not reposted after this point. "Continue" only dismisses the
                // dialog, leaving the timer hidden while taps still count; "over" leaves for
                // MainActivity.
                bindDialog<DialogOverResetBinding> {
                    setLayout(R.layout.dialog_over_reset)
                    setWidthScale(0.9F)
                    setDimAmount(0.7F)
                    setAction { it, cxt ->
                        it.continueNap.setOnClickListener {
                            cxt?.dismiss()
                        }

                        it.overNap.setOnClickListener {
                            MainActivity.start(this@MuYuActivity)
                            finish()
                        }
                    }
                }.also {
                    it.show(this@MuYuActivity)
                }
            } else {
                // Each tick reposts itself 1000 ms later, so the chain stops only at zero or
                // through removeCallbacks in onDestroy. For example, duration 2 shows calm(1) on
                // one tick, then reaches 0 on the next and opens the dialog.
                mViewBinding.tvTime.text = UiUtils.calm(duration)
                handler.postDelayed(this, 1000)
            }
        }
    }

}
