/*
 * Runs a time picker screen: a vertical list of duration entries, padded at both ends with blank
 * rows so any real entry can sit at the list's centre. Taps, scrolling and the post-fling snap all
 * go through centerItem. centerItem scrolls a row onto the centre line, marks it selected, records
 * its time and resizes the prop icon. TimeScrollListener reads and writes the public fields here
 * directly. centerY and paddingCount only become meaningful after the first layout callback in
 * init has run. Leaving by back or the confirm button returns the selected time to the caller.
 */
package com.bririvik.fqsa.module.selecttime

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseVMActivity
import com.bririvik.fqsa.databinding.ActivitySelectTimeBinding
import kotlinx.coroutines.launch
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SelectTimeActivity : BaseVMActivity<ActivitySelectTimeBinding, SelectTimeViewModel>(){

    /**
     * Set when a finger lifts off the list; TimeScrollListener clears it and, when scrolling goes
     * idle, snaps the nearest row to the centre.
     */
    var needsCenterScroll = false
    /**
     * Last position onScrolled passed to centerItem, so a new snap is requested only when the
     * nearest row changes.
     */
    var centeredPosition = 0
    /**
     * Blank rows added at each end of the list; centerItem uses it as the clamp margin.
     */
    var paddingCount = 0
    /**
     * Vertical midpoint of the list in pixels, measured from its top; zero until the first layout
     * callback runs.
     */
    var centerY = 0
    /**
     * Time of the centred entry returned to the caller; it keeps its initial value until
     * centerItem selects something.
     */
    var selectedTime = ""

    val timeItems = arrayListOf<SelectTimeItem>()

    private val adapter by lazy {
        SelectAdapter(
            this,
            timeItems
        )
    }

    override val mViewModel: SelectTimeViewModel by viewModel()

    /**
     * Scratch list that TimeScrollListener clears and refills with position/distance pairs on each
     * measurement.
     */
    val itemDistances = arrayListOf<ItemDistance>()

    val interpolator = DecelerateInterpolator()

    override fun getViewModel(): SelectTimeViewModel = mViewModel

    /**
     * Always finishes with RESULT_OK, so the caller gets the current selection under SELECT_TIME.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("SELECT_TIME", selectedTime)
        this.setResult(RESULT_OK, intent)
        finish()
    }


    override fun isSwipeEnabled() = false

    override fun initViews(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.apply {
            lifecycleOwner = this@SelectTimeActivity
            // The stored index picks the icon, so it must lie within the six entries of
            // propIconIds.
            ivShowProp.setImageResource(mViewModel.propIconIds[mViewModel.currentIndex.value!!])
        }
        init()
    }

    /**
     * Clamps position into the real entries: with paddingCount 2 and eight entries, itemCount is
     * 12, so position 0 becomes 2 and position 11 becomes 9.
     */
    fun centerItem(position: Int) {
        var target = position
        if (target < paddingCount) target = paddingCount
        target = if (target < adapter.itemCount - paddingCount - 1) {
            target
        } else {
            adapter.itemCount - paddingCount - 1
        }
        val centerPosition = target
        val layoutManager = binding.timeSelect.layoutManager as LinearLayoutManager
        val centerView: View? = layoutManager.findViewByPosition(centerPosition)
        LogUtil.d("SelectTime：滑动后中间View的索引: $centerPosition")
        // If the target row is not laid out, nothing scrolls and the selection stays as it was.
        if (centerView == null) {
            return
        }
        val halfHeight = centerView.height / 2

        val viewTop = centerView.top
        // 使该控件中心与列表中心对齐所需的移动距离
        val onceMoveDistance = viewTop + halfHeight - centerY

        // smoothScrollBy raises further onScrolled callbacks, which can call back into this method
        // while the list moves.
        binding.timeSelect.smoothScrollBy(
            0,
            onceMoveDistance,
            interpolator
        )
        // Only one item carries select at a time; its time is copied for onBackPressed.
        timeItems.forEach { it.select = false }
        timeItems[centerPosition].select = true
        selectedTime = timeItems[centerPosition].time
        // The icon side grows 2 dp per position from 40 dp, so position 3 gives a 46 dp square.
        lifecycleScope.launch {
            val targetWH = DensityUtil.dp2px(
                this@SelectTimeActivity,
                centerPosition * 2 + 40
            )
            val targetWH2 = DensityUtil.dp2px(
                this@SelectTimeActivity,
                centerPosition * 2 + 40
            )
            binding.ivShowProp.layoutParams = FrameLayout.LayoutParams(targetWH, targetWH2)
        }
    }

    fun init() {
        // 设置LayoutManager
        binding.timeSelect.layoutManager = CenterZoomLayoutManager(
            this@SelectTimeActivity,
            0
        )

        // Item setup waits for the first layout because the list height is needed for centerY and
        // the padding count.
        binding.timeSelect.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so that later layouts do not add the items again.
                binding.timeSelect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                centerY = binding.timeSelect.height / 2
                // Row height is 90 dp converted to pixels, with rounding.
                val itemHeight =
                    (90 * applicationContext.resources.displayMetrics.density + 0.5f).toInt()
                // Half the rows that fit, rounded up: a 1000 px list with 270 px rows fits 3,
                // giving (3 + 1) / 2 = 2 blank rows per end.
                paddingCount = (binding.timeSelect.height / itemHeight + 1) / 2
                repeat(paddingCount) {
                    timeItems.add(0, SelectTimeItem(-1, ""))
                }
                // When SOURCE_TYPE equals NOMAL, an extra type 2 entry comes before the minute
                // values.
                if (intent.getStringExtra("SOURCE_TYPE") != null && intent.getStringExtra(
                        "SOURCE_TYPE"
                    ) == "NOMAL"
                ) {
                    timeItems.add(SelectTimeItem(2, "正计时"))
                    timeItems.add(SelectTimeItem(1, "5"))
                    timeItems.add(SelectTimeItem(1, "10"))
                    timeItems.add(SelectTimeItem(1, "15"))
                    timeItems.add(SelectTimeItem(1, "25"))
                    timeItems.add(SelectTimeItem(1, "30"))
                    timeItems.add(SelectTimeItem(1, "45"))
                    timeItems.add(SelectTimeItem(1, "60"))
                    timeItems.add(SelectTimeItem(1, "90"))
                } else {
                    timeItems.add(SelectTimeItem(1, "5"))
                    timeItems.add(SelectTimeItem(1, "10"))
                    timeItems.add(SelectTimeItem(1, "15"))
                    timeItems.add(SelectTimeItem(1, "25"))
                    timeItems.add(SelectTimeItem(1, "30"))
                    timeItems.add(SelectTimeItem(1, "45"))
                    timeItems.add(SelectTimeItem(1, "60"))
                    timeItems.add(SelectTimeItem(1, "90"))
                }
                repeat(paddingCount) {
                    timeItems.add(SelectTimeItem(-1, ""))
                }
                // The lazy adapter is first created here, after timeItems is filled.
                binding.timeSelect.adapter = adapter
                // Taps on blank rows are clamped by centerItem to the nearest real entry.
                adapter.onItemClickListener = { _, position ->
                    centerItem(position)
                }
                binding.timeSelect.addOnScrollListener(TimeScrollListener(this@SelectTimeActivity))
                // 手指抬起后，待滚动停止时将最近的item居中
                binding.timeSelect.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        needsCenterScroll = true
                    }
                    false
                }
            }
        })
        if (intent.getStringExtra("SOURCE_TYPE") != null && intent.getStringExtra(
                "SOURCE_TYPE"
            ) == "NOMAL"
        ) {
            binding.timeSelect.postDelayed({
            }, 100L)
        } else {
            binding.timeSelect.postDelayed({
            }, 100L)
        }
        // Shares the back path, so both exits return the same result.
        binding.ensure.setOnClickListener {
            onBackPressed()
        }
    }

}
