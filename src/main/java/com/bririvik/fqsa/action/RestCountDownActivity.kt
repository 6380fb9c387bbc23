/*
 * Shows a rest countdown: a main-thread Handler reposts one Runnable each second, which lowers
 * duration and updates the time label until it reaches zero and returns to MainActivity. Two
 * buttons leave early, one to MainActivity and one to MuYuActivity with the seconds left.
 */
package com.bririvik.fqsa.action

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.welsalia.base.arch.BaseVMActivity
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.RestCountDownActivityBinding
import com.bririvik.fqsa.home.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class RestCountDownActivity :
    BaseVMActivity<RestCountDownActivityBinding, AppBaseViewModel>() {
    override val mViewModel: AppBaseViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds left; the runnable decrements before it displays, so a start of 300 first shows 299.
     */
    var duration = 300

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.lifecycleOwner = this
        // The first run is posted with no delay, so the first decrement happens right away rather
        // than after a second.
        handler.post(runnable)
        mViewBinding.overNap.setOnClickListener {
            it.setTouchFeedBack()
            MainActivity.start(this)
            finish()
        }
        mViewBinding.napModel.setOnClickListener {
            it.setTouchFeedBack()
            Intent(this,MuYuActivity::class.java).apply {
                // Sends the count as it stands at click time, not the starting 300.
                putExtra("DURATION",duration)
                startActivity(this)
            }
            finish()
        }
        val typeFace = Typeface.createFromAsset(assets,"fonts/systb.ttf")
        mViewBinding.tvTime.typeface = typeFace
    }

    val runnable  = object : Runnable{
        override fun run() {
            duration --
            if (duration<=0){
                MainActivity.start(this@RestCountDownActivity)
                finish()
            }else{
                mViewBinding.tvTime.text = UiUtils.calm(duration)
                handler.postDelayed(this,1000)
            }
        }

    }

    override fun onDestroy() {
        // Removing the pending callback keeps a queued tick from touching the binding or calling
        // finish after destruction.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }
}
