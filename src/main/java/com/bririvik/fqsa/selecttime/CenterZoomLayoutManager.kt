/*
 * LinearLayoutManager that, after each scroll in its own orientation, shrinks children by their
 * distance from the centre of the list. A child is full size at the centre and shrinks linearly
 * down to 45% at 90% of half the view's extent and beyond. Vertical scrolling also shifts each
 * child left and fades the ImageView children of FrameLayout rows; horizontal scrolling only
 * scales. A scroll along the other axis returns 0 and moves nothing.
 */
package com.bririvik.fqsa.selecttime

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLayoutManager : LinearLayoutManager {

    /**
     * 缩放基准值
     */
    private val mShrinkAmount = 0.55f

    /**
     * 缩放到底时的位移大小
     */
    private val mShrinkDistance = 0.9f

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Super scrolls first, so the decorated bounds read below are the positions after the
            // scroll.
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)

            val midpoint = height / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            var i = 0
            val count = childCount
            while (i < count) {
                val child = getChildAt(i)!!
                val childMidpoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
                val d = Math.min(d1, Math.abs(midpoint - childMidpoint))
                // This is linear interpolation. With height 1000, midpoint is 500 and d1 is 450. A
                // child centred at 275 has d 225 and scale 1 − 0.55 × 0.5 = 0.725, and it is
                // shifted left by 200 × 0.725 = 145px.
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
                child.translationX = -200 * scale
                if (child is FrameLayout) {
                    for (index in 0 until child.childCount) {
                        // Scale never exceeds 1, so the ImageView alpha just follows it, fading
                        // from 1 at the centre down to 0.45.
                        if (child.getChildAt(index) is ImageView) {

                            (child.getChildAt(index) as ImageView).alpha = 1f.coerceAtMost(scale)
                        }
                    }
                }
                i++
            }
            return scrolled
        }
        return 0

    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

            val midpoint = width / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            var i = 0
            val count = childCount
            while (i < count) {
                val child = getChildAt(i)!!
                val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                val d = Math.min(d1, Math.abs(midpoint - childMidpoint))
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale


                i++
            }
            return scrolled
        }
        return 0

    }

}
