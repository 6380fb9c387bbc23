/*
 * Draws each day cell of a month grid: a red dot at the bottom centre of days with a scheme, an
 * edit icon on the selected day, and a blue badge behind today's number, followed by the day
 * number. The badge and the icon are both resized by one factor, taken from the blue bitmap's
 * size, that makes it 28dp square. Both are then drawn at fixed dp offsets from the cell centre.
 */
package com.bririvik.fqsa.module.schedule.calendar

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
import datetime.TimeUtil
import java.math.BigDecimal
import java.math.RoundingMode

class TomatoMonth(context: Context) : MonthView(context) {

    private val paint = Paint()
    private val radius: Float


    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.color = Color.RED
        // Rounds 2dp to whole pixels: at density 3 this is 6.5, truncated to 6px, and at density
        // 1.5 it is 3.5, truncated to 3px.
        radius = (context.resources.displayMetrics.density * 2 + 0.5f).toInt().toFloat()
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar?, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        // cy is the cell's bottom edge, so the dot is centred on the boundary with the row below.
        val cy = y + mItemHeight
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius, paint)
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Both drawables are loaded and cast on every draw. The cast throws if a resource is not a
        // plain bitmap.
        val blue: Bitmap = (ContextCompat.getDrawable(context, R.drawable.bg_calenderview_solar_blue) as BitmapDrawable).bitmap
        val editIcon: Bitmap = (ContextCompat.getDrawable(context, R.drawable.ic_report_edit_item) as BitmapDrawable).bitmap
        // 28dp in pixels is divided by the blue bitmap's side and truncated to three decimals:
        // 84px over a 120px bitmap gives 0.700. A side of 0 makes divide throw.
        val yScaleFactor: BigDecimal = BigDecimal(TimeUtil.dpToPx(context, 28f)).divide(BigDecimal(blue.getHeight()), 3, RoundingMode.DOWN);
        val xScaleFactor: BigDecimal = BigDecimal(TimeUtil.dpToPx(context, 28f)).divide(BigDecimal(blue.getWidth()), 3, RoundingMode.DOWN);
        val matrix: Matrix = Matrix()
        matrix.postScale(xScaleFactor.toFloat(), yScaleFactor.toFloat())
        // The edit icon is scaled by the blue bitmap's factors, not by factors from its own size.
        val resizedBitmap: Bitmap = Bitmap.createBitmap(editIcon, 0, 0, editIcon.getWidth(), editIcon.getHeight(), matrix, true)
        canvas?.drawBitmap(resizedBitmap, cx.toFloat() - TimeUtil.dpToPx(context, 19f), cy.toFloat() - TimeUtil.dpToPx(context, 12f), Paint())
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int, y: Int,
        hasScheme: Boolean, isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Moves the baseline down by a sixth of the cell height, so the number sits below the
        // centre.
        val topPadding = mItemHeight / 6
        // Drawn before the day text, so it sits behind the number.
        if (calendar.isCurrentDay) {
            val blue: Bitmap = (ContextCompat.getDrawable(context, R.drawable.bg_calenderview_solar_blue) as BitmapDrawable).bitmap
            val yScaleFactor: BigDecimal = BigDecimal(TimeUtil.dpToPx(context, 28f)).divide(BigDecimal(blue.getHeight()), 3, RoundingMode.DOWN);
            val xScaleFactor: BigDecimal = BigDecimal(TimeUtil.dpToPx(context, 28f)).divide(BigDecimal(blue.getWidth()), 3, RoundingMode.DOWN);
            val matrix: Matrix = Matrix()
            matrix.postScale(xScaleFactor.toFloat(), yScaleFactor.toFloat())
            val resizedBitmap: Bitmap = Bitmap.createBitmap(blue, 0, 0, blue.getWidth(), blue.getHeight(), matrix, true)
            // The 28dp square is drawn from cx - 14dp, so it is centred horizontally. Vertically
            // it starts 9dp above the centre, leaning down toward the lowered text.
            canvas.drawBitmap(resizedBitmap, cx.toFloat() - TimeUtil.dpToPx(context, 14f), cy.toFloat() - TimeUtil.dpToPx(context, 9f), Paint())
        }
        // Today's paint comes first, then the paint for any day of the shown month, then the
        // other-month paint. hasScheme and isSelected play no part.
        canvas.drawText(
            calendar.day.toString(), cx.toFloat(), (topPadding + y + mTextBaseLine),
            if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeLunarTextPaint else mOtherMonthTextPaint
        )

    }
}
