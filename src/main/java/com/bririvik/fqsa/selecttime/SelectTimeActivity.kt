/*
 * Shows a vertical wheel-style picker of time values and returns the chosen value to the caller.
 * The list is padded at both ends with blank items of type -1 so the first and last real entries
 * can reach the vertical center line. After the first layout, the global-layout listener measures
 * the list, works out the padding count and calls setData, which fills source and attaches the
 * adapter and listeners. When a scroll that began with a touch goes idle, the item nearest the
 * center is passed to scrollToCenter, which snaps it to the center, marks it selected and stores
 * its time in selectTime. backResult sends that string back under SELECT_TIME with RESULT_OK.
 */
package com.bririvik.fqsa.selecttime

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMActivity
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.SelectTimeActivityBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class SelectTimeActivity : BaseVMActivity<SelectTimeActivityBinding, SelectTimeViewModel>() {

    companion object {
        /**
         * Intent extra key read in init and setData; only NORMAL is compared against it, and any
         * other value or no extra takes the other branches.
         */
        val SOURCE_TYPE = "SOURCE_TYPE"
        val NORMAL = "NOMAL"
        val SPECIAL = "SPECTIAL"
        /**
         * Key under which backResult puts the chosen time string in the result intent.
         */
        val SELECT_TIME = "SELECT_TIME"
    }

    /**
     * Half the list height in pixels, which is the y offset of the center line from the list top;
     * it stays 0 until onGlobalLayout runs.
     */
    private var centerToTopDistance = 0//居中位置距离左部距离
    /**
     * Number of blank padding items at each end of source, and also the lowest index
     * scrollToCenter allows.
     */
    var childViewHalfCount = 0
    val source: MutableList<SelectTimeItem> = arrayListOf()
    /**
     * Set on any touch of the list and cleared when a scroll goes idle, so only scrolls the user
     * started get snapped to the center.
     */
    private var isTouch = false
    /**
     * Stays empty until scrollToCenter finds its target view, so backResult can return an empty
     * string.
     */
    private var selectTime = ""
    /**
     * Built on first access in setData around the same source list that setData fills and
     * scrollToCenter edits.
     */
    val adapter: SelectAdapter by lazy {
        SelectAdapter(this, source)
    }
    override val mViewModel: SelectTimeViewModel by viewModel()
    //收集部分item来计算最中间的View的position
    private val centerViewItems = ArrayList<CenterItemUtils.CenterViewItem>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.lifecycleOwner = this
        init()
    }

    override fun isNeedBackIcon(): Boolean = true
    override fun isSupportToolbar(): Boolean = false

    fun init() {
        mViewBinding.timeSelect.apply {
            layoutManager = CenterZoomLayoutManager(this@SelectTimeActivity, RecyclerView.VERTICAL, false)
            // The listener removes itself on its first call so the data are added only once, at a
            // point where the list height is already measured.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mViewBinding.timeSelect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    centerToTopDistance = mViewBinding.timeSelect.height / 2
                    // For example, a height of 1300 px with a minimum item height of 390 px gives
                    // 1300 / 390 = 3, then (3 + 1) / 2 = 2 padding items at each end.
                    val minItemHeight = UiUtils.dip2px(applicationContext, 130f)
                    //计算出填充满屏幕所需条目数的一半
                    childViewHalfCount = ((mViewBinding.timeSelect.height / minItemHeight + 1) / 2)
                    setData()
                }
            })
            // The delay gives the first layout time to run, and childViewHalfCount is read when
            // the action runs, not when it is posted. NORMAL starts on the first real item, other
            // sources on the second.
            if (intent.getStringExtra(SOURCE_TYPE) != null) {
                if (getIntent().getStringExtra(SOURCE_TYPE) == NORMAL) {
                    postDelayed({ scrollToCenter(childViewHalfCount ) }, 100)
                } else {
                    //特训时间滚动
                    postDelayed({ scrollToCenter(childViewHalfCount + 1) }, 100)
                }
            } else {
                //默认时间滚动
                postDelayed({ scrollToCenter(childViewHalfCount + 1) }, 100)
            }
            // The confirm button returns the current selection and closes the screen.
            mViewBinding.ensure.setOnClickListener {
                it.setTouchFeedBack()
                backResult()
            }
        }
    }

    /**
     * 返回结果时将所选的时间带回
     */
    fun backResult() {
        val intent = Intent()
        intent.putExtra(SELECT_TIME, selectTime)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * backResult sets RESULT_OK and finishes first, so pressing back still delivers the current
     * time to the caller rather than a cancel.
     */
    override fun onBackPressed() {
        backResult()
        super.onBackPressed()
    }

    fun setData() {
        mViewBinding.timeSelect.apply {
            // Every leading blank is inserted at index 0; since they are all identical, their
            // order does not matter.
            for (i in 0 until childViewHalfCount) {
                source.add(0, SelectTimeItem(-1, "", false))
            }
            // All three branches add the same eight values, 5 to 90.
            if (intent.getStringExtra(SOURCE_TYPE) != null) {
                if (getIntent().getStringExtra(SOURCE_TYPE) == NORMAL) {
                    source.add((SelectTimeItem(1, "5", false)))
                    source.add((SelectTimeItem(1, "10", false)))
                    source.add((SelectTimeItem(1, "15", false)))
                    source.add((SelectTimeItem(1, "25", false)))
                    source.add((SelectTimeItem(1, "30", false)))
                    source.add((SelectTimeItem(1, "45", false)))
                    source.add((SelectTimeItem(1, "60", false)))
                    source.add((SelectTimeItem(1, "90", false)))
                } else {
                    //特训时间设置
                    source.add((SelectTimeItem(1, "5", false)))
                    source.add((SelectTimeItem(1, "10", false)))
                    source.add((SelectTimeItem(1, "15", false)))
                    source.add((SelectTimeItem(1, "25", false)))
                    source.add((SelectTimeItem(1, "30", false)))
                    source.add((SelectTimeItem(1, "45", false)))
                    source.add((SelectTimeItem(1, "60", false)))
                    source.add((SelectTimeItem(1, "90", false)))
                }
            } else {
                source.add((SelectTimeItem(1, "5", false)))
                source.add((SelectTimeItem(1, "10", false)))
                source.add((SelectTimeItem(1, "15", false)))
                source.add((SelectTimeItem(1, "25", false)))
                source.add((SelectTimeItem(1, "30", false)))
                source.add((SelectTimeItem(1, "45", false)))
                source.add((SelectTimeItem(1, "60", false)))
                source.add((SelectTimeItem(1, "90", false)))
            }
            // Trailing blanks mirror the leading ones, so the real items sit at indexes
            // childViewHalfCount through childViewHalfCount + 7.
            for (i in 0 until childViewHalfCount) {
                source.add((SelectTimeItem(-1, "",  false)))
            }
            adapter = this@SelectTimeActivity.adapter
            this@SelectTimeActivity.adapter.apply {
                // Tapping an item centers and selects it by its adapter position.
                setOnClick { _, i -> scrollToCenter(i) }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only an idle state reached after a touch triggers a snap, so the smooth
                    // scroll that scrollToCenter starts does not snap again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val manager = recyclerView.layoutManager as LinearLayoutManager?
                        val firstDisplayPos = manager!!.findFirstVisibleItemPosition()
                        val lastDisplayPos = manager.findLastVisibleItemPosition()
                        if (isTouch) {
                            isTouch = false
                            // For example, with visible positions 3 to 8 the middle index is 3 + 5
                            // / 2 = 5.
                            var index = firstDisplayPos + (lastDisplayPos - firstDisplayPos) / 2//最中间的View的position
                            centerViewItems.clear()
                            // Index 0 is skipped because index - 1 would be -1; the loop needs
                            // views for all three positions to be attached, or the !! throws.
                            if (index != 0) {
                                //当前最中间item及其上下item的距离居中线的距离
                                for (i in index - 1..index + 1) {
                                    val childAt: View = recyclerView.layoutManager!!.findViewByPosition(i)!!
                                    val centerY: Int = childAt.top + childAt.height / 2
                                    centerViewItems.add(CenterItemUtils.CenterViewItem(i, abs(centerToTopDistance - centerY)))
                                    //让这几个item做出点击反馈
                                    childAt.setTouchFeedBack()
                                }
                                //获得其中距离居中线最近的一个
                                index = CenterItemUtils.getMinDifferItem(centerViewItems).position
                            }
                            // scrollToCenter clamps the index, so a middle position that falls in
                            // the padding still lands on a real item.
                            scrollToCenter(index)
                        }
                    }
                }

                // Each child is redrawn on every scroll step so its drawing follows its new
                // distance from the center.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //调用Invalidate是为了onDraw
                    for (i in 0 until recyclerView.childCount) {
                        recyclerView.getChildAt(i).invalidate()
                    }
                }
            })
            // Returning false leaves the touch to the RecyclerView; the listener only records that
            // a touch happened.
            setOnTouchListener { _, _ ->
                isTouch = true
                false
            }
        }
    }


    private val decelerateInterpolator = DecelerateInterpolator()

    /**
     * Clamps i to the range from childViewHalfCount to itemCount - childViewHalfCount - 1, which
     * is 2 to 9 with 2 blanks per end and 12 items, smooth-scrolls that item's center onto the
     * center line, then marks it as the only selected item.
     */
    fun scrollToCenter(i: Int) {
        mViewBinding.timeSelect.apply {
            var index = i
            if (index < childViewHalfCount) {
                index = childViewHalfCount
            }
            if (index >= this@SelectTimeActivity.adapter.itemCount - childViewHalfCount - 1) {
                index = this@SelectTimeActivity.adapter.itemCount - childViewHalfCount - 1
            }
            //获得该条目
            val layoutManager = layoutManager as LinearLayoutManager?
            val selectView: View? = layoutManager!!.findViewByPosition(index)
            Log.i("ccb", "滑动后中间View的索引: "+index)
            // If the target item is not laid out, nothing scrolls and the selection stays as it
            // was.
            if (selectView == null) return
            //获得其一半的高度
            val selectViewHalfHeight = selectView.height / 2
            //获得当前条目顶部距离recyclerView顶部的距离
            val selectViewTopToParent = selectView.top
            //当前中间条目距离中心位置需要移动的距离
            val needToMoveDistance = selectViewTopToParent - centerToTopDistance + selectViewHalfHeight
            Log.i("ccb", """
     
     居中位置距离左部距离: $centerToTopDistance
     当前居中控件距离左部距离: $selectViewTopToParent
     当前居中控件的一半高度: $selectViewHalfHeight
     滑动后再次移动距离: $needToMoveDistance
     """.trimIndent())
            smoothScrollBy(0, needToMoveDistance, decelerateInterpolator)
            Log.e("当前选中:", "$index")
            //不选中其它条目
            for (selectTimeItem in source) {
                selectTimeItem.select = false
            }
            //选中该条目
            source[index].select = true
            selectTime = source[index].time
        }
    }
}
