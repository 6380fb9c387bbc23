/*
 * Keeps the picker's selection on the row nearest the list's vertical centre as the list moves.
 * onScrolled measures the rows around the visible midpoint on each scroll step and calls
 * SelectTimeActivity.centerItem when the nearest row changes. onScrollStateChanged snaps to the
 * nearest row when scrolling goes idle after the finger has lifted. It reads and writes the
 * activity's centerY, centeredPosition, needsCenterScroll and itemDistances directly, so the
 * activity's layout callback must have set centerY first.
 */
package com.bririvik.fqsa.module.selecttime

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import logging.LogUtil
import ui.font.vibrateIfEnabled

class TimeScrollListener(private val activity: SelectTimeActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        LogUtil.d("count：" + recyclerView.childCount)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The midpoint of the first and last visible positions approximates the centre row; first
        // 3 and last 8 give 3 + 5 / 2 = 5.
        var centerChildViewPosition = firstVisibleItemPosition + (layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition) / 2
        activity.itemDistances.clear()
        //滚动时的处理逻辑
        if (centerChildViewPosition != 0) {
            for (i in centerChildViewPosition - 1 .. centerChildViewPosition + 1) {
                // Rows from centre - 1 to centre + 1 must be laid out, or the !! below throws.
                val itemView = recyclerView.layoutManager!!.findViewByPosition(i)
                val viewTop = itemView!!.top
                val halfHeight = itemView.height / 2
                val viewCenterY = viewTop + halfHeight
                // ItemDistance carries the position and the pixel distance from centerY.
                activity.itemDistances.add(ItemDistance(i, abs(activity.centerY - viewCenterY)))
                // Called for each of the three measured rows on every scroll callback.
                vibrateIfEnabled(itemView)
            }
            // 找出距离中心线最近的item
            var shortestDistance = activity.itemDistances[0]
            // The <= comparison gives a tie to the later row: distances 40, 10, 10 pick the third.
            for (i in activity.itemDistances.indices) {
                if (activity.itemDistances[i].distance <= shortestDistance.distance) {
                    shortestDistance = activity.itemDistances[i]
                }
            }
            centerChildViewPosition = shortestDistance.position
            LogUtil.d("centerChildViewPosition：$centerChildViewPosition")
        }
        // Calls centerItem only when the nearest row changes, so a smooth scroll is not restarted
        // for the same row on every callback.
        if (activity.centeredPosition != centerChildViewPosition) {
            activity.centeredPosition = centerChildViewPosition
            activity.centerItem(centerChildViewPosition)
        }
        // Every child is invalidated so that each row redraws at its new offset.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).invalidate()
            LogUtil.d("recycleView：onScrolled")
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            // Snaps only if a finger lifted since the last snap; the flag is cleared first, so the
            // snap runs once per lift.
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (activity.needsCenterScroll) {
                    activity.needsCenterScroll = false
                    var centerPosition = firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2
                    activity.itemDistances.clear()
                    if (centerPosition != 0) {
                        for (i in centerPosition - 1 .. centerPosition + 1) {
                            val itemView = recyclerView.layoutManager!!.findViewByPosition(i)
                            val viewTop = itemView!!.top
                            val halfHeight = itemView.height / 2
                            val viewCenterY = viewTop + halfHeight
                            activity.itemDistances.add(ItemDistance(i, abs(activity.centerY - viewCenterY)))
                            vibrateIfEnabled(itemView)
                        }
                        // 找出距离中心线最近的item
                        var shortestDistance = activity.itemDistances[0]
                        for (i in activity.itemDistances.indices) {
                            if (activity.itemDistances[i].distance <= shortestDistance.distance) {
                                shortestDistance = activity.itemDistances[i]
                            }
                        }
                        centerPosition = shortestDistance.position
                    }
                    // centerItem clamps the result into the real entries and scrolls it exactly
                    // onto centerY.
                    activity.centerItem(centerPosition)
                }
            }
            // While dragging, the nearest row is only logged, but the flag is still cleared, so a
            // later idle state snaps only after another ACTION_UP sets it.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                LogUtil.d("~正在拖拽~ " + activity.needsCenterScroll)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (activity.needsCenterScroll) {
                    activity.needsCenterScroll = false
                    var centerPosition = firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2
                    activity.itemDistances.clear()
                    if (centerPosition != 0) {
                        for (i in centerPosition - 1 .. centerPosition + 1) {
                            val itemView = recyclerView.layoutManager!!.findViewByPosition(i)
                            val viewTop = itemView!!.top
                            val halfHeight = itemView.height / 2
                            val viewCenterY = viewTop + halfHeight
                            activity.itemDistances.add(ItemDistance(i, abs(activity.centerY - viewCenterY)))
                            vibrateIfEnabled(itemView)
                        }
                        // 找出距离中心线最近的item
                        var shortestDistance = activity.itemDistances[0]
                        for (i in activity.itemDistances.indices) {
                            if (activity.itemDistances[i].distance <= shortestDistance.distance) {
                                shortestDistance = activity.itemDistances[i]
                            }
                        }
                        centerPosition = shortestDistance.position
                    }
                    LogUtil.d("滑动的position："+centerPosition)
                }
            }
            // The fling phase is only logged; the snap waits for the idle state.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                LogUtil.d("~惯性滑行~")
            }
        }
    }

}
