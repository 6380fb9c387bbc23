/*
 * Runs a five-minute rest countdown on a main-thread Handler that reposts tickTask every second.
 * It returns to the main screen when time runs out or the user ends the nap, and hands the
 * remaining seconds to WoodenFishActivity for nap mode. The host activity is finished on each of
 * those exits.
 */
package com.bririvik.fqsa.module.home

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bririvik.fqsa.module.action.WoodenFishActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.bririvik.fqsa.databinding.FragmentResetCountdownBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.main.MainActivity
import datetime.TimeUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class RestCountDownFragment : MYBaseFragment<FragmentResetCountdownBinding, RestCountDownViewModel>() {

    private val viewModel by viewModel<RestCountDownViewModel>()

    private  val  handler: Handler = Handler(Looper.getMainLooper())

    companion object {
        const val defaultFlag=0
    }

    private var remainingSeconds: Int = 5*60  // 剩余时间（秒）

    /**
     * Decrements before checking, and the first run is posted without delay, so the label first
     * shows 299 and the main screen opens after 299 more one-second ticks.
     */
    private val tickTask: Runnable = object : Runnable {
        override fun run() {
            remainingSeconds--
            if (remainingSeconds <= 0) {
                //小睡结束
                MainActivity.MainLauncher.launchMain(this@RestCountDownFragment,false)
                activity?.finish()
            } else {
                binding.tvTime.text = TimeUtil.formatMinutes(remainingSeconds)

                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun isFullScreen(): Boolean  = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.setLifecycleOwner(this)
        //开始倒计时
        handler.removeCallbacks(tickTask)
        handler.post(tickTask)

        binding.overNap.setOnClickListener {
            //小睡结束
            MainActivity.MainLauncher.launchMain(this@RestCountDownFragment,false)
            activity?.finish()
        }
        binding.napModel.setOnClickListener {
            //小睡模式
            IntentBuilder(this).putExtra("DURATION", remainingSeconds).startActivity<WoodenFishActivity>()
            activity?.finish()
        }
        //自定义字体样式
        val type=Typeface.createFromAsset(requireActivity().assets,"fonts/systb.ttf")
        binding.tvTime.typeface=type
    }

    override fun onDestroy() {
        // Stops the chain so that no later tick updates the binding or launches the main screen
        // after the fragment is gone.
        handler.removeCallbacks(tickTask)
        super.onDestroy()
    }

    fun createViewModel(): BaseViewModel = viewModel
}
