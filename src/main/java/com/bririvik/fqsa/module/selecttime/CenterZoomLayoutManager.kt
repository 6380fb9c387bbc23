/*
 * Linear list layout that shrinks items by their distance from the list centre after every scroll,
 * for a wheel-like picker. Once the superclass has moved the views, each attached child gets a
 * scale that falls linearly from 1 at the centre to 0.45 at 90% of the half-size, and stays there
 * farther out. In vertical mode children are also shifted left in proportion to their scale, and
 * ImageViews directly inside FrameLayout children take the scale as alpha. Scales are only set in
 * the scroll callbacks, so views laid out before the first scroll keep their existing scale.
 */
package com.bririvik.fqsa.module.selecttime

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager: LinearLayoutManager {

    constructor(context: Context?) : super(context)
    /**
     * The orientation argument is ignored: this constructor always builds a vertical, non-reversed
     * layout.
     */
    constructor(context: Context?, orientation: Int) : super(context, VERTICAL, false)

    // ===== 配置 =====
    private val minScale = 0.55f            // 最大缩小幅度（距中心最远处的缩放为 1 - minScale）
    private val focusRatio = 0.90f          // 生效带占屏幕比例（离中心多远内开始缩放）


    // 水平滚动
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // 只支持水平方向，默认把 y 轴缩放也一并处理
        if (orientation == HORIZONTAL) {
            // 先真正滚动
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)

            // 中心点（RecyclerView 内部坐标系内的水平中心）
            val center = width / 2f

            // 计算生效带：以中心为聚焦带，半宽由 focusRatio 决定
            val bandHalfX = (width / 2f) * focusRatio

            // 缩放系数换算：距离越远缩放越小，超出生效带后保持最小值
            fun computeScale(distance: Float, min: Float, max: Float, focus: Float): Float {
                val d = min(focus, distance)
                val slope = (min - max) / 1.0f
                // Linear from max at distance 0 to min at distance focus, clamped beyond focus;
                // the vertical branch uses the same formula.
                return slope * (d - 0.0f) / (focus - 0.0f) + max
            }

            // 遍历可见 child，设置缩放
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!

                val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val dx = abs(center - childCenterX)
                val scaleX = computeScale(dx, 1.0f - minScale, 1.0f, bandHalfX)

                // 直接设置 scaleX/scaleY（LayoutManager 方式）
                child.scaleX = scaleX
                child.scaleY = scaleX
            }

            return scrolled
        }
        // In any other orientation, reports that no horizontal distance was consumed.
        return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // 只支持垂直方向
        if (orientation == VERTICAL) {
            val r = super.scrollVerticallyBy(dy, recycler, state)
            // center in the RecyclerView's coordinates (vertical)
            val center = height / 2f
            // define effective band in RecyclerView-local coords for the y axis
            val bandHalfY = (height / 2f) * focusRatio

            fun computeScale(distance: Float, min: Float, max: Float, focus: Float): Float {
                val d = kotlin.math.min(focus, distance)
                // With min 0.45 and max 1, a height of 1000 gives focus 450. A child 225px from
                // the centre gets -0.55 * 225 / 450 + 1 = 0.725, and a child 450px or more away
                // gets 0.45.
                val slope = (min - max) / 1.0f
                return slope * (d - 0f) / (focus - 0f) + max
            }

            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childCenterY = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                val distance = kotlin.math.abs(center - childCenterY)
                val scaleVal = computeScale(distance, 1.0f - minScale, 1.0f, bandHalfY)
                // 缩放 child（View-level）
                child.scaleX = scaleVal
                child.scaleY = scaleVal

                // 向左偏移：根据缩放计算偏移
                val baseOffset = -50
                // In raw pixels, the centred item moves 50px left and the farthest ones 22.5px.
                val offsetX = baseOffset * scaleVal
                child.translationX = offsetX

                // 处理透明度：ImageView 的 alpha 随 scale 映射
                if (child is android.widget.FrameLayout) {
                    for (j in 0 until child.childCount) {
                        val c = child.getChildAt(j)
                        if (c is android.widget.ImageView) {
                            // alpha 取缩放值并限制在 0..1
                            val alphaVal = scaleVal.coerceIn(0f, 1f)
                            c.alpha = alphaVal
                        }
                    }
                }
            }
            return r
        }
        return 0
    }


}
