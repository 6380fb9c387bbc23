/*
 * Lays the first child across the row and the other non-GONE children side by side outside it,
 * then reveals them by scrolling the view itself: scrollX runs from 0 to menuWidth, or from
 * -menuWidth to 0 when leftSwipe is false. onInterceptTouchEvent takes a gesture from the children
 * once it passes the touch slop sideways, onTouchEvent follows the finger and snaps on release,
 * and Scroller with computeScroll animates the snap. The static openView means at most one row
 * counts as open.
 */
package com.bririvik.fqsa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.bririvik.fqsa.R;

/**
 * List row that slides sideways to show its menu. The first child is the row's content; the others
 * (the menu buttons) sit past the row's right edge, or past its left edge when leftSwipe is false,
 * and come into view while the row is dragged. On release the row opens fully if more than half
 * the menu shows, else it closes. swipeEnable (default true) turns the dragging off; with ios
 * (default true) a touch on any row first closes the row that is open.
 */
public class SwipeMenuView extends ViewGroup {
    // The row whose menu is open, if any.
    public static SwipeMenuView openView;

    public final boolean swipeEnable;
    public final boolean leftSwipe;
    public final boolean ios;
    public final int touchSlop;
    public final Scroller scroller;
    /**
     * Sum of the visible menu children's widths from the last measure; with no menu children it is
     * zero and the row cannot move.
     */
    public int menuWidth;
    /**
     * downX anchors the slop test for the whole gesture, while lastX is the previous move's x, so
     * each move scrolls only by the step since then.
     */
    public float downX;
    public float lastX;
    public boolean dragging;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuView);
        swipeEnable = array.getBoolean(R.styleable.SwipeMenuView_swipeEnable, true);
        leftSwipe = array.getBoolean(R.styleable.SwipeMenuView_leftSwipe, true);
        ios = array.getBoolean(R.styleable.SwipeMenuView_ios, true);
        array.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset first, since measure can run several times and the loop below adds to it.
        menuWidth = 0;
        if (getChildCount() == 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        LayoutParams params = content.getLayoutParams();
        content.measure(getChildMeasureSpec(widthMeasureSpec, 0, params.width),
                getChildMeasureSpec(heightMeasureSpec, 0, params.height));
        int height = content.getMeasuredHeight();
        // The menu buttons take the height of the content, so they line up with it.
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        // The height spec is not consulted; the row is always exactly as tall as its content.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        // Right-side menus start at the row's right edge; left-side ones are stacked leftward from
        // x = 0 into negative x.
        int x = leftSwipe ? getMeasuredWidth() : 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            if (leftSwipe) {
                menu.layout(x, 0, x + menu.getMeasuredWidth(), menu.getMeasuredHeight());
                x += menu.getMeasuredWidth();
            } else {
                menu.layout(x - menu.getMeasuredWidth(), 0, x, menu.getMeasuredHeight());
                x -= menu.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // Returning true on down sends the whole gesture to this row's onTouchEvent, so
                // none of its children gets the tap.
                if (ios && openView != null && openView != this) {
                    // The touch only closes the open row.
                    openView.smoothClose();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts; say the slop is 16 px, then a 20 px sideways move
                // intercepts and the children receive a cancel.
                if (swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the row instead of clicking it.
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swipeEnable) break;
                // Repeats the slop test for gestures this row took from their down event, where
                // onInterceptTouchEvent never sees the moves.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left from 300 to 280 adds 20, shifting the content left and
                    // the right-side menu in.
                    int scrollX = getScrollX() + (int) (lastX - ev.getX());
                    // Clamped to the menu range: with menuWidth 140 a left swipe stays within
                    // 0..140 and a right swipe within -140..0.
                    scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, scrollX)) : Math.max(-menuWidth, Math.min(0, scrollX)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Integer half: with menuWidth 140, scrollX 71 opens and 70 closes.
                    if (Math.abs(getScrollX()) > menuWidth / 2) smoothOpen();
                    else smoothClose();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnContent(float x) {
        // Touch x is in the row's unscrolled frame; adding scrollX maps it onto the content. With
        // width 400 and scrollX 140, x 250 gives 390 (content) and x 300 gives 440 (menu).
        float contentX = x + getScrollX();
        return contentX >= 0 && contentX < getWidth();
    }

    public void smoothOpen() {
        // Takes the shared slot without closing any row held there before.
        openView = this;
        int target = leftSwipe ? menuWidth : -menuWidth;
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
        invalidate();
    }

    public void smoothClose() {
        if (openView == this) openView = null;
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each draw advances the scroller one step; invalidate keeps frames coming until it
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (openView == this) openView = null;
        // Stops a running snap so it cannot move the row after it is attached again.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
