/*
 * Touch handler with two modes. Mode 0 treats each touch on WoodenFishActivity's muYu view as a
 * tap: it pulses the view, replays a sound through the activity's shared player and floats a
 * temporary label over gongDeFrame. It then increments and saves the activity's merit count. Any
 * other mode casts the activity to SelectTimeActivity and only sets its needsCenterScroll flag.
 */
package com.bririvik.fqsa.module.action

import android.net.Uri
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welsalia.base.arch.BaseVMActivity
import com.google.android.exoplayer2.MediaItem
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.selecttime.SelectTimeActivity

import preference.PreferenceUtil
import ui.font.vibrateIfEnabled

class TapTouchListener(private val activity: BaseVMActivity<*, *>, private  val mode:Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                (activity as WoodenFishActivity).apply {
                    view.vibrateIfEnabled()
                    // The view grows to 1.1x over 20 ms, and the return to 1.0x starts only when
                    // that animation ends.
                    binding.muYu.animate().scaleX(1.1f).scaleY(1.1f).withEndAction {
                        binding.muYu.animate().scaleX(1.0f).scaleY(1.0f).start()
                    }.setInterpolator(AccelerateInterpolator()).setDuration(20).start()
                    // Locks on the activity. Each touch replaces the media item and prepares it
                    // again, and play is called only if the player is not already playing.
                    synchronized(this) {
                        val mediaItem =
                            MediaItem.fromUri(Uri.parse("file:///android_asset/muyu_0.wav"))
                        player.setMediaItem(mediaItem)
                        player.prepare()
                        player.setVolume(1f)
                        if (!player.isPlaying) {
                            player.play()
                        }
                    }
                    // A new label is created for every touch; with scaledDensity 3.0 the size is 8
                    // * 3.0 + 0.5 = 24.5, truncated to 24 px.
                    val textView = TextView(this)
                    textView.text = "功德+1"
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_FBB044))
                    // 8sp 换算成像素后作为字号
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (8 * resources.displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
                    )
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    textView.layoutParams = params
                    binding.gongDeFrame.addView(textView)
                    // Over 1000 ms the label rises 200 px, grows to 1.5x and fades out; removing
                    // it in the end action keeps repeated taps from piling labels into
                    // gongDeFrame.
                    textView.animate()
                        .scaleX(1.5f) // X轴放大
                        .scaleY(1.5f) // Y轴放大
                        .alpha(0f)
                        .translationY(-200f)
                        .setDuration(1000) // 动画持续时间
                        .withEndAction { binding.gongDeFrame.removeView(textView) }
                        .start()
                    // The pre-increment stores the new total under "gongde", the key
                    // WoodenFishActivity reads at start, and the new total is then shown.
                    PreferenceUtil.putInt(this, "gongde", ++merit)
                    binding.tvGongDe.text="总："+merit
                }
            }
            else -> {
                (activity as SelectTimeActivity).apply {
                    needsCenterScroll = true
                }
            }
        }
        // Returning false leaves the event unconsumed; the action type is not checked, so every
        // touch event delivered runs the branch above.
        return  false
    }

}
