/*
 * Draws each day cell of a month grid on top of MonthView. onDrawText writes the day number with a
 * paint chosen by today, this month or another month, and adds a 28dp background bitmap for today.
 * onDrawSelected puts a scaled icon on the selected cell, and onDrawScheme marks cells with a
 * scheme by a small red dot. Drawables are loaded and scaled again on each draw call.
 */
package com.bririvik.fqsa.schedule.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.UiUtils
import java.math.RoundingMode

/**
 * 番茄选择时间月选择器
 */
class TomatoMonth @JvmOverloads constructor(context: Context): MonthView(context) {



    /**
     * Fill paint for the scheme dot; its colour and its 2dp radius are set once in init and shared
     * by every cell.
     */
    private val mPointPaint: Paint = Paint()

    private val mPointRadius: Float

    init {
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = Color.RED
        mPointRadius = UiUtils.dip2px(context, 2f).toFloat()
        UiUtils.dip2px(context, 2f)
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val circleDrawable = ContextCompat.getDrawable(context, R.mipmap.calendar_selected_bg) as BitmapDrawable
        val bitmap = circleDrawable.bitmap
        val iconDrawable = ContextCompat.getDrawable(context, R.mipmap.calendar_tomato_selected) as BitmapDrawable
        val iconBitmap = iconDrawable.bitmap
        // The factors map the background bitmap to 28dp, kept to three decimals and rounded down
        // so the result never exceeds 28dp; for example, 84px over a 120px bitmap gives 0.700. The
        // same factors are then applied to the icon bitmap.
        val heightScale = UiUtils.dip2px(context, 28f).toBigDecimal().divide(bitmap.height.toBigDecimal(), 3, RoundingMode.DOWN)
        val widthScale = UiUtils.dip2px(context, 28f).toBigDecimal().divide(bitmap.width.toBigDecimal(), 3, RoundingMode.DOWN)
        val matrix = Matrix()
        matrix.postScale(widthScale.toFloat(), heightScale.toFloat())
        val scaledIcon = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.width, iconBitmap.height, matrix, true)
        // The scaled icon's top-left corner sits 19dp left of and 12dp above the cell centre,
        // where cx and cy are integer halves of the item size.
        canvas?.drawBitmap(scaledIcon, cx - UiUtils.dip2px(context, 19f).toFloat(), cy - UiUtils.dip2px(context, 12f).toFloat(), Paint())
        return true
    }

    /**
     * The dot is centred horizontally on the bottom edge of the cell, since its y is y plus the
     * full item height.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        canvas!!.drawCircle((x + mItemWidth / 2).toFloat(), y + mItemHeight.toFloat(), mPointRadius, mPointPaint)
    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasSelected: Boolean, hasScheme: Boolean) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The baseline is pushed down from the library's mTextBaseLine by a sixth of the cell
        // height.
        val top = y + mItemHeight / 6
        canvas!!.drawText(java.lang.String.valueOf(calendar!!.day), cx.toFloat(), mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
        if (calendar.isCurrentDay) {
            val circleDrawable = ContextCompat.getDrawable(context, R.mipmap.calendar_selected_bg) as BitmapDrawable
            val bitmap = circleDrawable.bitmap
            val heightScale = UiUtils.dip2px(context, 28f).toBigDecimal().divide(bitmap.height.toBigDecimal(), 3, RoundingMode.DOWN)
            val widthScale = UiUtils.dip2px(context, 28f).toBigDecimal().divide(bitmap.width.toBigDecimal(), 3, RoundingMode.DOWN)
            val matrix = Matrix()
            matrix.postScale(widthScale.toFloat(), heightScale.toFloat())
            val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The background is drawn after the number, with its top-left corner 14dp left of and
            // 9dp above the cell centre.
            canvas.drawBitmap(scaledBitmap, cx - UiUtils.dip2px(context, 14f).toFloat(), cy - UiUtils.dip2px(context, 9f).toFloat(), Paint())

        }
    }

}
