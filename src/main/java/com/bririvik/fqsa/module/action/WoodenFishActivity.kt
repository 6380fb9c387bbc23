/*
 * Screen that runs a countdown and hosts the tap interaction. initViews reads the duration in
 * seconds, builds the ExoPlayer, wires the touch and exit listeners and loads the saved merit
 * total. The player, handler and merit fields are public so TapTouchListener can use them.
 * countdownTask reposts itself every second on the main looper until time runs out and then shows
 * a dialog; onDestroy releases the player and cancels the task.
 */
package com.bririvik.fqsa.module.action

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import com.google.android.exoplayer2.ExoPlayer
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.ActivityWoodenFishBinding
import com.bririvik.fqsa.databinding.DialogOverResetBinding
import com.bririvik.fqsa.module.base.MYBaseActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.rainy.dialog.bottomDialog

import datetime.TimeUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.PreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class WoodenFishActivity : MYBaseActivity<ActivityWoodenFishBinding, WoodenFishViewModel>() {
    override val mViewModel: WoodenFishViewModel by viewModel()

    private var remainingSeconds: Int = 0
    val handler = Handler(Looper.getMainLooper())
    lateinit var player: ExoPlayer
    var merit = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Falls back to 300 seconds when the intent has no DURATION extra.
        remainingSeconds = intent.getIntExtra("DURATION", 300)
        player = ExoPlayer.Builder(applicationContext).build()
        binding.muYu.setOnTouchListener(
            TapTouchListener(this, 0)
        )
        // post runs the first tick at once, so a 300-second duration first shows the text for 299.
        handler.post(countdownTask)
        binding.overNap.setOnClickListener(ExitClickListener(this,0))
        merit=PreferenceUtil.getInt(this, 0, "gongde")
        binding.tvGongDe.text="总："+merit
    }
    /**
     * Follows the same exit path as ExitClickListener: open main, then finish.
     */
    override fun backToMain() {
        MainActivity.MainLauncher.launchMain(this, false)
        finish()
    }
    private val countdownTask = object : Runnable {
        override fun run() {
            // The decrement happens before the check, so a DURATION of 0 or 1 reaches the end
            // branch on the first tick.
            remainingSeconds--
            if (remainingSeconds <= 0) {
                binding.tvTime.text = "00:00" // 倒计时结束，显示 00:00
                handler.removeCallbacks(this)
                binding.tvTime.visibility= View.INVISIBLE
                bottomDialog {
                    layout = R.layout.dialog_over_reset
                    gravity = Gravity.CENTER
                    containerWidth = 0.7f

                    onDialogCreated { bind: DialogOverResetBinding, dialog: Dialog ->

                        bind.continueNap.setOnClickListener {
                            // Continue only closes the dialog; the countdown is not posted again
                            // and the time text stays hidden.
                            dialog.dismiss()
                        }
                        // Mode 1 leaves the screen without vibrating.
                        bind.overNap.setOnClickListener(ExitClickListener(this@WoodenFishActivity, 1))
                    }
                }.show(this@WoodenFishActivity)

            } else {
                // 格式化并显示倒计时
                binding.tvTime.text = TimeUtil.formatMinutes(remainingSeconds)
                handler.postDelayed(this, 1000) // 1秒后继续
            }
        }
    }
    override fun onDestroy() {
        // 释放播放器资源
        player.release()
        // Removing the callback stops a pending tick from touching the binding after destroy; the
        // lateinit player must already have been built in initViews for release to succeed.
        handler.removeCallbacks(countdownTask)
        super.onDestroy()
    }
}
