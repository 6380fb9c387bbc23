/*
 * A rest prompt shown before the countdown screen. It picks one of three image and title entries,
 * may load an interstitial ad, and plays a sound when the sp_notice preference is on. Confirming
 * opens RestCountDownActivity and finishes this screen, while back goes to MainActivity. The
 * activity implements PageStateProvider and passes itself to the ad helper, with onResume and
 * onPause switching the reported state. Each resume also finishes the activity held in
 * StartTaskActivity.START_ACTIVITY_INSTANCE.
 */
package com.bririvik.fqsa.action

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.bririvik.fqsa.R
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.RestActivityBinding
import com.bririvik.fqsa.home.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.util.Random
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RestActivity : BaseVMActivity<(RestActivityBinding), (AppBaseViewModel)>(),
    PageStateProvider {
    companion object {
    }

    override val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppBaseViewModel>()
    }
    var mInterstitialAdHelper: InterstitialAdHelper? = null
    /**
     * Built lazily on first access.
     */
    val bgPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }
    /**
     * Entries are indexed 0 to 2 by the selection logic in onActivityCreated.
     */
    val sources = mutableListOf(
        RestSource(R.mipmap.ic_rest_0, "现在不努力 将来当小弟", "恭喜你获得第一个小番茄"),
        RestSource(R.mipmap.ic_rest_1, "今天也要加油呀", "恭喜你获得第一个小番茄"),
        RestSource(R.mipmap.ic_rest_2, "喜柿发生！", "恭喜你获得第一个小番茄"),
    )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (AdOptionUtil.adIsShow("AD_FOR_REST")) {
            preInterAdInfo()
        }
        mViewBinding.setLifecycleOwner(this)
        // nextInt(2) yields only 0 or 1, so the first-rest branch below is the only way to reach
        // index 2.
        var i = Random().nextInt(2)
        // The very first rest always shows the last entry
        if (spGetBoolean(this, "FIRST_REST", true)) {
            // The flag is cleared immediately, so every later launch uses the random pick.
            spPutCommit(this, "FIRST_REST", false)
            i = 2
        }
        mViewBinding.img.setImageResource(sources[i].img)
        mViewBinding.title.text = sources[i].title
        mViewBinding.subTitle.text = sources[i].subTitle
        mViewBinding.restEnsure.setOnClickListener {
            it.setTouchFeedBack()
            // Finishing here removes this prompt from the back stack once the countdown starts.
            startActivity(Intent(this, RestCountDownActivity::class.java))
            finish()
        }
        // The preference defaults to true, so the sound plays unless the user has turned it off.
        if (spGetBoolean(this, "sp_notice", true)) {
            play()
        }
    }

    /**
     * Starts as FOREGROUND. onPause sets BACKGROUND and onResume restores FOREGROUND.
     */
    private var mPageState: PageState = PageState.FOREGROUND
    override fun getPageState(): PageState {
        return mPageState
    }

    /**
     * The safe call makes this a no-op when no instance is held.
     */
    fun finishTaskActivity() {
        StartTaskActivity.START_ACTIVITY_INSTANCE?.finish()
    }

    fun play() {
        val mMediaItem = MediaItem.fromUri(Uri.parse("file:///android_asset/ding.mp3"))
        bgPlayer.setMediaItem(mMediaItem)
        bgPlayer.prepare()
        bgPlayer.volume = 1.0F
        if (!bgPlayer.isPlaying) {
            bgPlayer.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bgPlayer.release()
    }

    override fun onBackKeyPress() {
        MainActivity.start(this)
        finish()
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
        finishTaskActivity()
    }

    fun preInterAdInfo() {
        // The helper is created once and reused by any later call.
        if (mInterstitialAdHelper == null) {
            mInterstitialAdHelper = InterstitialAdHelper(this, this, null)
        }
        // Ad width is 80% of the screen; for example, 1080 px gives 1080 * 8 / 10 = 864 px, with
        // the multiply first to keep integer precision.
        mInterstitialAdHelper?.autoShow("YOUR_TOPON_PLACEMENT_ID", resources.displayMetrics.widthPixels * 8 / 10, null)
    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}
