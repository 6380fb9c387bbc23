// Stand-in for pager2banner (com.to.aboomy:pager2banner): a row of dots at the bottom of a Banner,
// the current page's dot in the selector colour; written from the app's callers.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Draws pagerCount dots of radius 3.5 dp, 8 dp apart, with the dot at currentPosition in the
 * selector colour. It measures just wide enough for them: 3 dots take 3·7 + 2·8 = 37 dp. getParams
 * places it bottom-centre, 10.5 dp up.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorColor = Color.GRAY;
    private int indicatorSelectorColor = Color.WHITE;
    private int pagerCount;
    private int currentPosition;

    public IndicatorView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 8f * density;
    }

    public IndicatorView setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int indicatorSelectorColor) {
        this.indicatorSelectorColor = indicatorSelectorColor;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        requestLayout();
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (radius * 3);
        return params;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pagerCount * radius * 2 + Math.max(0, pagerCount - 1) * spacing);
        setMeasuredDimension(width, (int) (radius * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pagerCount; i++) {
            paint.setColor(i == currentPosition ? indicatorSelectorColor : indicatorColor);
            canvas.drawCircle(radius + i * (radius * 2 + spacing), radius, radius, paint);
        }
    }
}
