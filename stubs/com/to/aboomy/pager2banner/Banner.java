// Stand-in for pager2banner (com.to.aboomy:pager2banner): a ViewPager2 that pages its adapter,
// shows an indicator over it and can turn its pages on its own; written from the app's callers.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long AUTO_TURNING_TIME = 3000;

    private final ViewPager2 viewPager2;
    private Indicator indicator;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % adapter.getItemCount(), true);
            }
            postDelayed(this, AUTO_TURNING_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    /** Shows the indicator over the pages, in place of the one before. */
    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
            if (adapter != null) {
                indicator.initIndicatorCount(adapter.getItemCount());
            }
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
        if (indicator != null) {
            indicator.initIndicatorCount(adapter.getItemCount());
        }
        return this;
    }

    /** Turns to the next page every three seconds, from the last back to the first. */
    public void startTurning() {
        removeCallbacks(task);
        postDelayed(task, AUTO_TURNING_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(task);
        super.onDetachedFromWindow();
    }
}
