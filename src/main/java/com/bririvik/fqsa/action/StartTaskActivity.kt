/*
 * Runs a task's countdown screen. It loads the saved record through StartTaskViewModel, corrects
 * the remaining seconds for time spent away, and then ticks once a second on a shared main-thread
 * Handler, writing userTime and residue back to the record on each tick. When the count runs out,
 * the record is marked successful and RestActivity opens. Holding a touch for about three seconds
 * instead marks the record failed and moves to GiveUpActivity. A looping ExoPlayer plays an asset
 * track picked in a bottom dialog; the choice is kept in the "sp_bg_name" preference, where
 * "quite" means no track.
 */
package com.bririvik.fqsa.action

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.ktx.spGetString
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.common.AhzyLib
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.bririvik.fqsa.R
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.SelectMusicDialogBinding
import com.bririvik.fqsa.databinding.StartTaskActivityBinding
import com.bririvik.fqsa.login.LoginActivity
import com.bririvik.fqsa.vip.VipFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.bottomDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class StartTaskActivity : BaseVMActivity<StartTaskActivityBinding, StartTaskViewModel>() {
    //背景音乐播放器
    val bgPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    override val mViewModel: StartTaskViewModel by viewModel()

    /**
     * Set when the tick runnable is first posted and never cleared, so the later init calls from
     * onResume don't start a second tick loop.
     */
    private var isStart: Boolean = false
    /**
     * Seconds left in the countdown. init resets it from the record, compensateTime corrects it,
     * and runnable shows it and then lowers it by one per tick.
     */
    var duration = 0L
    /**
     * Asset track name without the .mp3 suffix; "quite" means silence.
     */
    var musicName: String = "quite"
    /**
     * True while a touch is held, so repeated MOVE events don't post downRunnable again.
     */
    private var onLongClick = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        START_ACTIVITY_INSTANCE = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.slelctBgMusic.setOnClickListener {
            it.setTouchFeedBack()
            showDialog()
        }
        prepareBg()
        // The icon follows the saved choice read here, separately from prepareBg, which reads the
        // same preference to load the player.
        val bgName = spGetString("sp_bg_name", "quite")
        if (bgName != null && bgName == "quite") {
            mViewBinding.slelctBgMusic.setImageResource(R.mipmap.ic_hasno_music)
        } else {
            mViewBinding.slelctBgMusic.setImageResource(R.mipmap.ic_has_music)
        }
        val typeface = Typeface.createFromAsset(assets, "fonts/systb.ttf")
        mViewBinding.tvTime.typeface = typeface
    }

    /**
     * Shows a full-width bottom sheet of five tracks. Rain and quite are free. Sea, brid and wind
     * send a signed-out user to LoginActivity and a non-VIP user to VipFragment, which leaves the
     * sheet open and the choice unchanged. A permitted pick shows only its own marker, stores
     * musicName, closes the sheet and calls playBg.
     */
    fun showDialog() {
        bottomDialog<SelectMusicDialogBinding> {
            setLayout(R.layout.select_music_dialog)
            setWidthScale(1F)
            setDimAmount(0.7F)
            setAction { binding, _ -> binding.run {
                val bgName = this@bottomDialog.spGetString("sp_bg_name", "quite")
                // On opening, the saved track's marker is made visible; a name outside the five
                // cases leaves every marker as the layout sets it.
                bgName?.let {
                    when (it) {
                        "sea" -> this.seaPlay.visibility = View.VISIBLE
                        "brid" -> this.bridPlay.visibility = View.VISIBLE
                        "rain" -> this.rainPlay.visibility = View.VISIBLE
                        "wind" -> this.windPlay.visibility = View.VISIBLE
                        "quite" -> this.quitePlay.visibility = View.VISIBLE
                    }
                }
                this.layoutRain.setOnClickListener {
                    it.setTouchFeedBack()
                    this.rainPlay.visibility = View.VISIBLE
                    this.bridPlay.visibility = View.INVISIBLE
                    this.seaPlay.visibility = View.INVISIBLE
                    this.quitePlay.visibility = View.INVISIBLE
                    this.windPlay.visibility = View.INVISIBLE
                    musicName = "rain"
                    this@bottomDialog.dismiss()
                    playBg(musicName)
                }
                this.layoutSea.setOnClickListener {
                    it.setTouchFeedBack()
                    if (AhzyLib.getUserInfo(this@StartTaskActivity.application) == null) {
                        LoginActivity.start(this@bottomDialog)
                    } else if (!AhzyLib.userIsVip(this@StartTaskActivity)) {
                        VipFragment.start(this@bottomDialog)
                    } else {
                        this.rainPlay.visibility = View.INVISIBLE
                        this.bridPlay.visibility = View.INVISIBLE
                        this.seaPlay.visibility = View.VISIBLE
                        this.quitePlay.visibility = View.INVISIBLE
                        this.windPlay.visibility = View.INVISIBLE
                        musicName = "sea"
                        this@bottomDialog.dismiss()
                        playBg(musicName)
                    }
                }
                this.layoutBrid.setOnClickListener {
                    it.setTouchFeedBack()
                    if (AhzyLib.getUserInfo(this@StartTaskActivity.application) == null) {
                        LoginActivity.start(this@bottomDialog)
                    } else if (!AhzyLib.userIsVip(this@StartTaskActivity)) {
                        VipFragment.start(this@bottomDialog)
                    } else {
                        this.rainPlay.visibility = View.INVISIBLE
                        this.bridPlay.visibility = View.VISIBLE
                        this.seaPlay.visibility = View.INVISIBLE
                        this.quitePlay.visibility = View.INVISIBLE
                        this.windPlay.visibility = View.INVISIBLE
                        musicName = "brid"
                        this@bottomDialog.dismiss()
                        playBg(musicName)
                    }
                }
                this.layoutQuit.setOnClickListener {
                    it.setTouchFeedBack()
                    this.rainPlay.visibility = View.INVISIBLE
                    this.bridPlay.visibility = View.INVISIBLE
                    this.seaPlay.visibility = View.INVISIBLE
                    this.quitePlay.visibility = View.VISIBLE
                    this.windPlay.visibility = View.INVISIBLE
                    musicName = "quite"
                    this@bottomDialog.dismiss()
                    playBg(musicName)
                }
                this.layoutWind.setOnClickListener {
                    it.setTouchFeedBack()
                    if (AhzyLib.getUserInfo(this@StartTaskActivity.application) == null) {
                        LoginActivity.start(this@bottomDialog)
                    } else if (!AhzyLib.userIsVip(this@StartTaskActivity)) {
                        VipFragment.start(this@bottomDialog)
                    } else {
                        this.rainPlay.visibility = View.INVISIBLE
                        this.bridPlay.visibility = View.INVISIBLE
                        this.seaPlay.visibility = View.INVISIBLE
                        this.quitePlay.visibility = View.INVISIBLE
                        this.windPlay.visibility = View.VISIBLE
                        musicName = "wind"
                        this@bottomDialog.dismiss()
                        playBg(musicName)
                    }
                }
            } }
        }.show(this)
    }

    /**
     * Saves the choice with a commit before touching the player, so prepareBg restores it on a
     * later creation. A playing track is paused and stopped first. For "quite" nothing new is
     * loaded, so the player falls silent. Otherwise the asset named after bgName is loaded and
     * played, and it loops under the repeat mode that prepareBg set.
     */
    fun playBg(bgName: String) {
        if (bgName == "quite") {
            mViewBinding.slelctBgMusic.setImageResource(R.mipmap.ic_hasno_music)
        } else {
            mViewBinding.slelctBgMusic.setImageResource(R.mipmap.ic_has_music)
        }
        spPutCommit("sp_bg_name", bgName)
        if (bgPlayer.isPlaying) {
            bgPlayer.pause()
            bgPlayer.stop()
        }
        if (bgName != "quite") {
            val mediaItem =
                MediaItem.fromUri(Uri.parse("file:///android_asset/$bgName.mp3"))
            bgPlayer.setMediaItem(mediaItem)
            bgPlayer.prepare()
            bgPlayer.play()
        }
    }

    /**
     * Runs on every onResume. On the first non-null record it shows residue and resets duration to
     * the record's duration times 60, so 25 gives 1500 seconds; compensateTime then subtracts the
     * time passed since startTime. Removing the observers afterwards means each call handles only
     * one emission.
     */
    fun init() {
        mViewModel.getSchedule().observe(this) {
            it?.apply {
                mViewBinding.tvTime.text = UiUtils.calm(it.residue.toInt())
                this@StartTaskActivity.duration =
                    BigDecimal(it.duration).multiply(BigDecimal(60)).toLong()
                mViewModel.record = it
                compensateTime()
                startSchedule()
                mViewModel.getSchedule().removeObservers(this@StartTaskActivity)
            }
        }

    }

    fun startSchedule() {
        if (!isStart) {
            // Posting runs the first tick right away on the main thread.
            handle.post(runnable)
            isStart = true
        }
    }

    /**
     * Marks the record completed and successful, and sets userTime to the full task length in
     * seconds, replacing the per-tick count. Inside one lifecycle-scoped coroutine it saves the
     * record before opening RestActivity.
     */
    fun overSchedule() {
        lifecycleScope.launch {
            mViewModel.record.result = true
            mViewModel.record.complete = true
            //完成了需要把用户当前的时间设置为任务的总时间
            mViewModel.record.userTime = BigDecimal(mViewModel.record.duration).multiply(
                BigDecimal(60)
            ).toLong()
            mViewModel.updateRecord()
            Intent(this@StartTaskActivity, RestActivity::class.java).apply {
                startActivity(this)
            }
        }
    }

    override fun onDestroy() {
        // The Handler is shared through the companion and lives past this activity, so pending
        // ticks must be removed from it here.
        handle.removeCallbacks(runnable)
        bgPlayer.release()
        START_ACTIVITY_INSTANCE = null
        super.onDestroy()
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    companion object {

        /**
         * Set in onActivityCreated and cleared in onDestroy.
         */
        var START_ACTIVITY_INSTANCE: StartTaskActivity? = null

        /**
         * Bound to the main looper, so both runnables touch views on the UI thread.
         */
        val handle = Handler(Looper.getMainLooper())
    }

    /**
     * One tick per second. While time remains, it reschedules itself first, shows duration, and
     * saves userTime plus one along with residue. At zero or below it shows 00:00 and finishes the
     * task. Both branches lower duration by one afterwards, so a duration of 2 shows 2, then 1,
     * and the tick that sees 0 ends the task.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (duration <= 0) {
                handle.removeCallbacks(this)
                mViewBinding.tvTime.text = "00:00"
                overSchedule()
            } else {
                handle.postDelayed(this, 1000)
                mViewBinding.tvTime.text = UiUtils.calm(duration.toInt())
                lifecycleScope.launch {
                    mViewModel.record.userTime += 1
                    mViewModel.record.residue = duration

                    mViewModel.updateRecord()
                }
            }
            duration -= 1
        }
    }

    /**
     * Steps of 100 ms left before a held touch gives up the task; 30 steps make about three
     * seconds.
     */
    private var clickTime = 30
    /**
     * Each step shows the bar and sets progress to (30 - clickTime) * 3, so 30 gives 0 and 10
     * gives 60, animated from API 24 up. When clickTime reaches 0 the bar is set to 100 and the
     * record is saved as completed but not successful. GiveUpActivity then opens with the record
     * id and this activity finishes.
     */
    private val downRunnable = object : Runnable {
        override fun run() {
            mViewBinding.progressBar.visibility = View.VISIBLE
            if (clickTime <= 0) {
                mViewBinding.progressBar.setProgress(100)
                clickTime = 30
                handle.removeCallbacks(this)
                lifecycleScope.launch {
                    mViewModel.record.result = false
                    mViewModel.record.complete = true
                    mViewModel.updateRecord()
                    Intent(
                        this@StartTaskActivity,
                        GiveUpActivity::class.java
                    ).apply {
                        putExtra("RECORD_ID", mViewModel.record.id)
                        startActivity(this)
                        finish()
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.progressBar.setProgress((30 - clickTime) * 3, true)
                } else {
                    mViewBinding.progressBar.setProgress((30 - clickTime) * 3)
                }
                handle.postDelayed(this, 100)
            }
            clickTime--
        }

    }

    /**
     * Any event other than ACTION_UP starts the hold countdown once, guarded by onLongClick.
     * Lifting the finger cancels the countdown, hides the bar and restores clickTime to 30. The
     * event is still passed to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                handle.removeCallbacks(downRunnable)
                onLongClick = false
                mViewBinding.progressBar.visibility = View.INVISIBLE
                clickTime = 30
            } else if (!onLongClick) {
                onLongClick = true
                mViewBinding.progressBar.setTouchFeedBack()
                handle.post(downRunnable)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Reads the saved track, defaulting to "quite", and loads its asset unless it means silence.
     * The player is prepared even when it holds no item and plays only when a track is set. Repeat
     * mode all keeps the track looping until playBg or onPause stops it.
     */
    fun prepareBg() {
        bgPlayer.clearMediaItems()
        bgPlayer.volume = 1f
        bgPlayer.repeatMode = Player.REPEAT_MODE_ALL
        musicName = spGetString("sp_bg_name", "quite")!!
        if (musicName != "quite") {
            val mediaItem =
                MediaItem.fromUri(Uri.parse("file:///android_asset/$musicName.mp3"))
            bgPlayer.setMediaItem(mediaItem)
        }
        bgPlayer.prepare()
        if (musicName != "quite")
            bgPlayer.play()
    }

    override fun onPause() {
        super.onPause()
        // Paused here, and onResume plays it again unless silence is chosen.
        bgPlayer.pause()
    }

    override fun onResume() {
        if (!bgPlayer.isPlaying && musicName != "quite")
            bgPlayer.play()
        // Reloads the record and recomputes duration from startTime, so the countdown counts the
        // time spent in the background.
        init()
        super.onResume()
    }

    /**
     * Corrects duration for the time passed since the record's startTime on the elapsedRealtime
     * clock. A negative gap falls back to the stored residue. A gap shorter than duration drops
     * its whole seconds: duration 1500 and a gap of 61234 ms give 61.23, truncated to 61, leaving
     * 1439.
     */
    fun compensateTime() {
        mViewModel.record.apply {
            val passTime = SystemClock.elapsedRealtime() - startTime
            if (passTime < 0) {
                this@StartTaskActivity.duration = residue
            } else if (passTime < this@StartTaskActivity.duration * 1000) {
                this@StartTaskActivity.duration -= BigDecimal(passTime).divide(
                    BigDecimal(1000),
                    2,
                    BigDecimal.ROUND_DOWN
                ).toInt()
            } else {
                // Time away used up the whole task, so the countdown's first tick sees no time left
                // and completes it.
                this@StartTaskActivity.duration = 0
            }
        }
    }
}
