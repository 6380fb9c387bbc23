/*
 * Draws a countdown ring: a pale full circle stroke with an arc in ringColor over it, whose length
 * follows sweepAngle. Colour, stroke width and countdown time come from XML attributes in the
 * constructor. onLayout sizes the arc rectangle to the view, and onDraw paints both layers into
 * that rectangle, so onDraw needs a layout pass first.
 */
package com.bririvik.fqsa.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bririvik.fqsa.R;

public class CountDownView extends View {

    public static final int DEFAULT_VALUE = 0;

    public final Paint paint;
    public final int ringColor;
    public final float strokeWidth;
    public RectF arcBounds;
    public int height;
    public int width;
    public int countdownTime;

    public ValueAnimator valueAnimator;
    public float sweepAngle;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);

        // 从 XML 中获取自定义属性
        ringColor = typedArray.getColor(R.styleable.CountDownView_ringColor, context.getResources().getColor(R.color.themeColor));
        // Read as a float and used directly as the stroke width in pixels, with 40 when the
        // attribute is absent.
        strokeWidth = typedArray.getFloat(R.styleable.CountDownView_ringWidth, 40.0f);
        countdownTime = typedArray.getInteger(R.styleable.CountDownView_countdownTime, 60);


        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used again.
        typedArray.recycle();

        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true); // 抗锯齿

        // 确保CountDownView View不会交给系统优化处理，否则不调用onDraw()方法
        setWillNotDraw(false);
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Inset by half the stroke so the stroke stays inside the view: a 200 by 200 view with
        // stroke width 40 gives bounds from 20 to 180. A non-square view gives an oval.
        arcBounds = new RectF(0f+strokeWidth/2, 0f+strokeWidth/2, width-strokeWidth/2, height-strokeWidth/2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制底部圆形
        int backgroundCircleColor = Color.parseColor("#FFFFE7D6");
        paint.setColor(backgroundCircleColor);
        // The background is the same ring as the arc, so both take this style and width.
        paint.setStyle(Paint.Style.STROKE); // 绘制圆环
        paint.setStrokeWidth(strokeWidth); // 设置画笔的宽度（用于圆弧路径）
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        // 绘制顶部圆弧
        paint.setColor(ringColor);

        // Starts at -90, the top, with a negative sweep, so the arc runs counterclockwise:
        // sweepAngle 0 gives -360, a full ring, and 270 gives -90, a quarter ring.
        canvas.drawArc(arcBounds, -90, sweepAngle - 360, false, paint); // 绘制顶部圆弧（圆环）
    }


    public interface OnCountDownListener {
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
        invalidate();
    }




}
