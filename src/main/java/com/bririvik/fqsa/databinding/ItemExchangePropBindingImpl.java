/*
 * Binds one prop row: an icon resolved at bind time, a count shown as text, and the listener on
 * the exchange button. Setters and invalidateAll set bits under the object lock and request a
 * pass. executeBindings takes and clears them, then updates the button only for listener changes
 * and the icon and count only for prop changes. PropItem is not observed, so edits to its fields
 * show only after setViewModel or invalidateAll.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

/**
 * Dirty bits: 0x1 a new onClickListener, 0x2 a new ViewModel, 0x4 a full refresh. The prop's
 * icon is the mipmap its icon field names, the count its number.
 */
public class ItemExchangePropBindingImpl extends ItemExchangePropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The row container and button are found by id into slots 3 and 4. Slots 0 to 2 are the
        // root, icon and count, found by binding tags, which makes 5 slots.
        sViewsWithIds.put(R.id.layout_item, 3);
        sViewsWithIds.put(R.id.btn_exchange, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExchangePropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExchangePropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the button and the row container, with 0 observed fields.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both the 0x5 and 0x6 masks, so a full refresh rewrites the button
                // and both prop views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than onClickListener or viewModel returns false and stores nothing.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.database.PropItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.database.PropItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        app.database.PropItem viewModel = mViewModel;
        // 0 is left when the prop is null or its name matches no mipmap, since getIdentifier
        // returns 0 for a missing resource.
        int viewModelIconRes = 0;
        java.lang.String viewModelNumberString = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // The lookup uses the package of the icon view's context, so a name such as
                // "prop_a" resolves to the app's own mipmap of that name.
                if (viewModel != null) {
                    // read viewModel.icon as a mipmap name
                    viewModelIconRes = mboundView1.getResources().getIdentifier(viewModel.icon, "mipmap", mboundView1.getContext().getPackageName());
                    // read String.valueOf(viewModel.number)
                    viewModelNumberString = java.lang.String.valueOf(viewModel.number);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed through, which clears any earlier one.
            this.btnExchange.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setImageResource(viewModelIconRes);
            // With no prop the count shows empty text, and a number of 3 shows "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNumberString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
