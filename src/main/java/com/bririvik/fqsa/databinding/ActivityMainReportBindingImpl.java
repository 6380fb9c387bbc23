/*
 * Connects the main report layout's views to the binding's fields and applies a font type to
 * twelve of them. The public constructor has the view tree scanned into a 31-slot array. The
 * private constructor then casts each slot to its widget type, hands most of them to the
 * superclass and keeps the root and five text views itself. Both paths end in invalidateAll, which
 * sets bit 0 of the dirty flags and requests a rebind. executeBindings later reads and clears the
 * flags under the lock and, when bit 0 was set, passes "b" to FontAdapters.applyFontType for each
 * of those twelve views.
 */
package com.bririvik.fqsa.databinding;

import com.bririvik.fqsa.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.font.FontAdapters;

public class ActivityMainReportBindingImpl extends ActivityMainReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_home, 13);
        sViewsWithIds.put(R.id.forward_date, 14);
        sViewsWithIds.put(R.id.date_tv, 15);
        sViewsWithIds.put(R.id.after_date, 16);
        sViewsWithIds.put(R.id.report_left_icon, 17);
        sViewsWithIds.put(R.id.read_tomato, 18);
        sViewsWithIds.put(R.id.report_right_icon, 19);
        sViewsWithIds.put(R.id.blue_tomato, 20);
        sViewsWithIds.put(R.id.iv_duration_day, 21);
        sViewsWithIds.put(R.id.today_time, 22);
        sViewsWithIds.put(R.id.iv_duration_total, 23);
        sViewsWithIds.put(R.id.all_time, 24);
        sViewsWithIds.put(R.id.layout_switch, 25);
        sViewsWithIds.put(R.id.recycle_view, 26);
        sViewsWithIds.put(R.id.layout_circle, 27);
        sViewsWithIds.put(R.id.char_circle_view, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.no_vip_tips, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * These five text views come from slots 10, 5, 6, 8 and 9 and are kept on this class because
     * executeBindings sets their font.
     */
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;

    public ActivityMainReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count handed to mapBindings, one past the highest index in use (30), so
        // every entry in sViewsWithIds and every tagged slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMainReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so a wrong
        // slot here hands the wrong view to a field or fails with ClassCastException; the 0 is the
        // number of observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.lihang.chart.view.ChartCircleView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        // Runs after super so that inherited fields such as dayFrame are already assigned;
        // clearing each tagged view's tag removes the marker mapBindings read.
        this.dayFrame.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.mouthFrame.setTag(null);
        this.noVipButton.setTag(null);
        this.todayTv.setTag(null);
        this.tvTomatoCount.setTag(null);
        this.weekFrame.setTag(null);
        this.yearFrame.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance instead of binding again.
        setRootTag(root);
        // Comes last because the rebind it requests touches all twelve font targets, so every
        // field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so invalidating sets exactly that bit and replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never anything to rebind on a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then zeroed under the lock, so an invalidateAll that races with
        // this pass sets bit 0 again and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the fonts
        // are applied; a second pass with nothing invalidated sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            FontAdapters.applyFontType(this.dayFrame, "b");
            FontAdapters.applyFontType(this.textView10, "b");
            FontAdapters.applyFontType(this.textView5, "b");
            FontAdapters.applyFontType(this.textView6, "b");
            FontAdapters.applyFontType(this.textView8, "b");
            FontAdapters.applyFontType(this.textView9, "b");
            FontAdapters.applyFontType(this.mouthFrame, "b");
            FontAdapters.applyFontType(this.noVipButton, "b");
            FontAdapters.applyFontType(this.todayTv, "b");
            FontAdapters.applyFontType(this.tvTomatoCount, "b");
            FontAdapters.applyFontType(this.weekFrame, "b");
            FontAdapters.applyFontType(this.yearFrame, "b");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
