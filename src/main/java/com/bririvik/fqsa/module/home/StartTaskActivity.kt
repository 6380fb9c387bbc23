/*
 * Runs one focus task screen. It loads the task record once from the view model, then drives a
 * one-second main-thread Runnable that counts down (type 1) or up (type 2) and saves userTime and
 * residue on every tick, while type 3 makes the Runnable stop reposting until startTimer is called
 * again. Before ticking, the time elapsed since the record's startTime is folded into
 * remainingSeconds, so the clock reflects time spent away from the screen. A countdown reaching
 * zero marks the record successful, fixes its credited time and opens RestFragment, while holding
 * a touch for about three seconds marks it complete but unsuccessful and shows a reminder dialog.
 * Background music from assets plays through a lazily built ExoPlayer that follows the activity's
 * pause, resume and destroy.
 */
package com.bririvik.fqsa.module.home

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.ActivityStartTaskBinding
import com.bririvik.fqsa.module.base.MYBaseActivity
import com.bririvik.fqsa.module.dialog.RecordRemindDialog
import com.bririvik.fqsa.widget.CountDownAnimatorListener
import com.welsalia.base.arch.EndClickListener
import com.welsalia.base.arch.StartClickListener
import com.welsalia.base.arch.StopClickListener
import com.welsalia.base.util.IntentBuilder
import countdown.CountDownUpdateListener
import datetime.TimeUtil
import ui.font.vibrateIfEnabled
import preference.PreferenceUtil
import toast.ToastUtil
import logging.LogUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartTaskActivity : MYBaseActivity<ActivityStartTaskBinding, StartTaskViewModel>() {

    /**
     * Seconds left for a countdown (type 1) or seconds counted so far for a count-up (type 2). The
     * tick Runnable shows it and then moves it by one, and IncrementTaskTypeTwoTask reads it to
     * shift startTime.
     */
    var remainingSeconds: Long = 0
    /**
     * Set by startTimer and cleared only by timerTask when the record type is neither 1 nor 2, so
     * a halted timer can be started again.
     */
    private var isTimerStarted = false
    private val playerLazy: Lazy<ExoPlayer> = lazy {
        ExoPlayer.Builder(this).build()
    }
    val player: ExoPlayer by playerLazy
    /**
     * Asset name of the selected track without the .mp3 suffix; the value "quite" means no track
     * is loaded or played.
     */
    var bgMusicName: String = "quite"

    // 返回这个 activity 是否启用全屏模式。
    override fun isFullScreen() = false
    override fun initViews(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.lifecycleOwner = this
        // Published in the companion so other classes can reach this screen; onDestroy sets it
        // back to null.
        instance = this
        mViewBinding.slelctBgMusic.setOnClickListener(HomeClickListener(this, 2))
        //初始化音乐播放器
        player.apply {
            clearMediaItems()
            volume = 1f
            repeatMode = Player.REPEAT_MODE_ALL
            bgMusicName = PreferenceUtil.getString(
                this@StartTaskActivity,
                "sp_bg_name",
                "quite",
            )!!
            if (bgMusicName != "quite") {
                val mediaItem =
                    MediaItem.Builder().setUri(Uri.parse("file:///android_asset/$bgMusicName.mp3")).build()
                setMediaItem(mediaItem)
            }
            // prepare runs even with no media item, and play is called only when a track was set;
            // REPEAT_MODE_ALL loops that single track.
            prepare()
            if (bgMusicName != "quite")
                play()
        }
        // The music icon follows the stored preference: closed for "quite", open for any other
        // name.
        if (PreferenceUtil.getString(this, "sp_bg_name", "quite") != null && PreferenceUtil.getString(this, "sp_bg_name", "quite") == "quite") {
            mViewBinding.slelctBgMusic.setImageResource(R.drawable.ic_music_close)
        } else {
            mViewBinding.slelctBgMusic.setImageResource(R.drawable.ic_music_open)
        }
        /**
         * 添加自定义字体路径
         */
        val font = Typeface.createFromAsset(assets, "fonts/systb.ttf")
        mViewBinding.tvTime.setTypeface(font)

        mViewBinding.layoutStop.setOnClickListener(StopClickListener(this, 2))
        mViewBinding.layoutEnd.setOnClickListener(EndClickListener(this, 4))
        mViewBinding.layoutStart.setOnClickListener(StartClickListener(this, 6))
        // init runs after the views are wired because its observer writes to tvTime and the status
        // layouts.
        init()
    }

    fun startTimer() {
        // Without this flag a resume click could post the Runnable a second time, ticking twice
        // per second.
        if (!isTimerStarted) {
            mainHandler.post(timerTask)
            isTimerStarted = true
        }
    }

    /**
     * Called by timerTask when the countdown reaches zero; it marks the record successful and
     * complete, fixes duration and userTime, saves, then opens RestFragment.
     */
    fun finishTaskAndRecord() {
        lifecycleScope.launch {
            viewModel.record.result = true
            viewModel.record.complete = true
            if (viewModel.record.type == 1) {
                // For a countdown the credited time is the full planned duration: "25" gives 25 ×
                // 60 = 1500 seconds, however many ticks ran.
                viewModel.record.userTime =
                    BigDecimal(viewModel.record.duration).multiply(BigDecimal(60))
                        .toLong()
            }
            LogUtil.d("StartTask userTime:${viewModel.record.userTime}")
            LogUtil.d("StartTask duration:${remainingSeconds}")
            LogUtil.d("StartTask type:${viewModel.record.type}")

            //正计时直接结束，需要根据使用时长计算番茄和番茄时长
            if (viewModel.record.type > 1) {
                // Under one minute only a toast is shown and duration and userTime stay as they
                // were, yet the record is still saved and RestFragment still opens.
                if (0 <= remainingSeconds && remainingSeconds < 60) {
                    ToastUtil.show(this@StartTaskActivity, "未满一分钟，无法获取番茄~")
                } else {
                    val minutesNumber: String
                    val userTime: Long
                    if (60 <= remainingSeconds && remainingSeconds < 60 * 5) {
                        minutesNumber = "5"
                        userTime = 60 * 5
                    } else if (60 * 5 <= remainingSeconds && remainingSeconds < 60 * 10) {
                        minutesNumber = "10"
                        userTime = 60 * 10
                    } else if (60 * 10 <= remainingSeconds && remainingSeconds < 60 * 15) {
                        minutesNumber = "15"
                        userTime = 60 * 15
                    } else if (60 * 15 <= remainingSeconds && remainingSeconds < 60 * 25) {
                        minutesNumber = "25"
                        userTime = 60 * 25
                    } else if (60 * 25 <= remainingSeconds && remainingSeconds < 60 * 30) {
                        minutesNumber = "30"
                        userTime = 60 * 30
                    } else if (60 * 30 <= remainingSeconds && remainingSeconds < 60 * 45) {
                        minutesNumber = "45"
                        userTime = 60 * 45
                    } else if (60 * 45 <= remainingSeconds && remainingSeconds < 60 * 60) {
                        minutesNumber = "60"
                        userTime = 60 * 60
                    } else {
                        minutesNumber = "90"
                        userTime = 60 * 90
                    }
                    viewModel.record.duration = minutesNumber
                    viewModel.record.userTime = userTime
                }
            }
            viewModel.saveRecord()

            //去休息一下
            IntentBuilder(this@StartTaskActivity).startFragment(RestFragment::class.java)
        }
    }

    /**
     * mainHandler lives in the companion and outlives this activity, so both Runnables are removed
     * here; otherwise they would keep touching this destroyed screen's views.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(timerTask)
        mainHandler.removeCallbacks(progressTask)
        player.release()
        instance = null
        super.onDestroy()
    }

    /**
     * Music pauses with the screen; onResume restarts it only when a real track is selected.
     */
    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        if (!player.isPlaying && bgMusicName != "quite") {
            player.play()
        }
        super.onResume()
    }

    override val mViewModel: StartTaskViewModel by viewModel()

    /**
     * Any touch action other than UP or CANCEL starts the hold progress once. Releasing or a
     * cancelled gesture stops it and resets the counter to 30.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mainHandler.removeCallbacks(progressTask)
                    isTouching = false
                    mViewBinding.progressBar.visibility = View.INVISIBLE
                    // Resetting to 30 makes the next hold start its progress from zero.
                    progressCounter = 30
                }
                else -> {
                    // Move events keep arriving while the finger is down, and isTouching lets only
                    // the first one post progressTask.
                    if (!isTouching) {
                        isTouching = true
                        mViewBinding.progressBar.vibrateIfEnabled()
                        mainHandler.post(progressTask)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Handles only the first non-null record, then removeObservers stops the saves made on every
     * tick from resetting remainingSeconds and restarting the display.
     */
    private fun init() {
        viewModel.observeRecords().observe(this) {
            it?.let { item ->
                LogUtil.d(Gson().toJson(it))
                // residue is shown first so the clock has a value before the first tick.
                mViewBinding.tvTime.text = TimeUtil.formatMinutes(item.residue.toInt())
                if (it.type == 1) {
                    // A countdown starts from the planned duration in minutes, so "25" gives 1500
                    // seconds, and updateRemainingTime then takes off the time since startTime.
                    remainingSeconds = BigDecimal(it.duration).multiply(BigDecimal(60)).toLong()
                    viewModel.record = it
                    updateRemainingTime(this)
                    startTimer()
                    viewModel.observeRecords().removeObservers(this)
                    LogUtil.d("duration：${remainingSeconds.toInt()}")
                    // The ring animation covers only the seconds left after that adjustment,
                    // animating 0 to 100 linearly over remainingSeconds × 1000 ms.
                    mViewBinding.countDownView.setCountdownTime(remainingSeconds.toInt())
                    // 启动倒计时动画
                    val countDownView = mViewBinding.countDownView
                    val animator = ValueAnimator.ofFloat(0.0f, 100.0f)
                    animator.duration = (countDownView.countdownTime * 1000).toLong()
                    animator.interpolator = LinearInterpolator()
                    animator.repeatCount = 0
                    countDownView.valueAnimator = animator
                    animator.addUpdateListener(CountDownUpdateListener(countDownView))
                    countDownView.valueAnimator.start()
                    countDownView.valueAnimator.addListener(CountDownAnimatorListener(countDownView))
                } else {
                    // Other types resume from the saved residue; for type 2 updateRemainingTime
                    // then replaces it with the seconds since startTime, while type 3 keeps it
                    // unchanged.
                    remainingSeconds = item.residue
                    viewModel.record = it
                    if (viewModel.record.type == 2) {
                        mViewBinding.layoutStatus01.visibility = View.GONE
                        mViewBinding.layoutStatus02.visibility = View.GONE
                        mViewBinding.layoutStop.visibility = View.VISIBLE
                    }

                    if (viewModel.record.type == 3) {
                        mViewBinding.layoutStatus01.visibility = View.GONE
                        mViewBinding.layoutStatus02.visibility = View.VISIBLE
                        mViewBinding.layoutStop.visibility = View.GONE
                    }

                    updateRemainingTime(this)
                    // For type 3 startTimer still posts timerTask once, but that run only clears
                    // isTimerStarted and does not repost, so the clock stays frozen.
                    startTimer()

                    viewModel.observeRecords().removeObservers(this)
                }
                LogUtil.d("duration=>$remainingSeconds")
            }
        }
    }

    companion object {
        /**
         * Main-looper handler shared by the static helpers and both Runnables; all tick and hold
         * timing is posted through it.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        var instance: StartTaskActivity? = null

        // 正计时 / 倒计时
        private fun updateRemainingTime(context: StartTaskActivity) {
            // startTime is on the elapsedRealtime clock, which keeps counting during deep sleep,
            // so the gap includes time the screen was away.
            val launchTime = context.viewModel.record.startTime
            // 计算当前时间与启动时间的差值
            val elapsedMillis = SystemClock.elapsedRealtime() - launchTime
            // 将毫秒换算成秒
            if (elapsedMillis < 0) {
                // A negative gap, meaning startTime lies ahead of the current clock reading, falls
                // back to the saved residue.
                context.remainingSeconds = context.viewModel.record.residue
            } else {
                if (context.viewModel.record.type == 1) {
                    // The countdown ran out while the screen was away, so the first tick finishes
                    // the task.
                    if (elapsedMillis >= context.remainingSeconds * 1000) {
                        context.remainingSeconds = 0
                        return
                    } else {
                        // Whole seconds are taken off: 12345 ms divides to 12.34, toInt truncates
                        // it to 12, so 1500 becomes 1488.
                        context.remainingSeconds -= BigDecimal(elapsedMillis).divide(
                            BigDecimal(1000),
                            2,
                            RoundingMode.DOWN,
                        ).toInt()
                    }
                } else if (context.viewModel.record.type == 2) {
                    // Count-up counts from startTime, which a resume moves on past the pause.
                    context.remainingSeconds = BigDecimal(elapsedMillis).divide(
                        BigDecimal(1000),
                        2,
                        RoundingMode.DOWN,
                    ).toLong()
                } else {
                    // Type 3 and other types keep remainingSeconds as set by the caller.
                    return
                }
            }
        }

        // 方法：用于更改背景音乐
        fun changeBgMusic(context: StartTaskActivity, type: String) {
            // The choice is persisted under sp_bg_name so initViews restores it next time, and
            // bgMusicName keeps onResume in step with it.
            if (type == "quite") {
                context.mViewBinding.slelctBgMusic.setImageResource(R.drawable.ic_music_close)
            } else {
                context.mViewBinding.slelctBgMusic.setImageResource(R.drawable.ic_music_open)
            }
            PreferenceUtil.putString(context, "sp_bg_name", type)
            context.bgMusicName = type

            // 停止当前播放的音乐
            if (context.player.isPlaying) {
                context.player.pause()
                context.player.stop()
            }
            // 如果选择的不是 "quite"，播放新的音乐
            if (type != "quite") {
                val newMediaItem = MediaItem.Builder().setUri(Uri.parse("file:///android_asset/$type.mp3")).build()
                context.player.setMediaItem(newMediaItem)
                context.player.prepare()
                context.player.play()
            }
        }
    }



    /**
     * Set while a press is in progress so progressTask is posted only once per gesture.
     */
    private var isTouching = false
    /**
     * Self-reposting one-second tick that reads the record type fresh on each run, so a type
     * change made elsewhere takes effect on the next tick.
     */
    private val timerTask = object : Runnable {
        override fun run() {
            val data = viewModel.record
            when (data.type) {
                1 -> {
                    //时间归0，停止倒计时
                    if (remainingSeconds <= 0) {
                        // At zero the tick stops reposting and hands over to finishTaskAndRecord.
                        mainHandler.removeCallbacks(this)
                        mViewBinding.tvTime.text = "00:00"
                        finishTaskAndRecord()
                    } else {
                        // Each tick shows the current value, saves userTime + 1 and residue, then
                        // decrements. With 3 s left the display goes 3, 2, 1, then 00:00.
                        mainHandler.postDelayed(this, 1000)
                        mViewBinding.tvTime.text = TimeUtil.formatMinutes(remainingSeconds.toInt())
                        lifecycleScope.launch {
                            viewModel.record.userTime++
                            viewModel.record.residue = remainingSeconds
                            viewModel.saveRecord()
                        }
                    }
                    remainingSeconds--
                }

                // Count-up has no end of its own; it ticks until the record type changes or its
                // callbacks are removed.
                2 -> {
                    mainHandler.postDelayed(this, 1000)
                    LogUtil.d("duration residue1=>$remainingSeconds")
                    LogUtil.d("residue residue2=>${viewModel.record.residue}")
                    mViewBinding.tvTime.text = TimeUtil.formatMinutes(remainingSeconds.toInt())
                    lifecycleScope.launch {
                        viewModel.record.userTime++
                        viewModel.record.residue = remainingSeconds
                        viewModel.saveRecord()
                    }
                    remainingSeconds++
                }

                else -> {
                    // Any other type, such as 3, ends the loop, and clearing the flag lets
                    // startTimer post it again later.
                    isTimerStarted = false
                }
            }
        }
    }

    /**
     * Counts down 30 steps of 100 ms, so a hold must last about three seconds to trigger.
     */
    private var progressCounter = 30
    private val progressTask = object : Runnable {
        override fun run() {
            mViewBinding.progressBar.visibility = View.VISIBLE
            // The 31st run, about 3 s after the first post, triggers the hold: the bar fills, the
            // counter resets, and both the hold and tick loops stop.
            if (progressCounter <= 0) {
                mViewBinding.progressBar.progress = 100
                progressCounter = 30
                mainHandler.removeCallbacks(this)
                mainHandler.removeCallbacks(timerTask)
                //调用一个标记任务完成接口，提交台账
                lifecycleScope.launch {
                    // The task is recorded as complete but not successful, unlike
                    // finishTaskAndRecord.
                    viewModel.record.result = false
                    viewModel.record.complete = true
                    viewModel.saveRecord()

                    //  展示一个弹窗
                    RecordRemindDialog().apply {
                        arguments = Bundle()
                        cancelWindowOnTouchOutside = true
                        mGravity = 0
                        canceledBack = false
                        showDialog(supportFragmentManager)
                        emitter = RemindDialogListener(1, this@StartTaskActivity, this)
                    }
                }
            } else {
                // Progress grows by 3 per step: counter 30 gives 0, 20 gives 30 and 1 gives 87,
                // and the final run jumps to 100.
                mViewBinding.progressBar.setProgress(((30 - progressCounter) * 3), true)
                mainHandler.postDelayed(this, 100)
            }
            progressCounter--
        }
    }
}
