/*
 * Binds the guide screen and keeps the ensure button's text in step with an observable string that
 * the GuideFragment set as page returns from getButtonText. setPage marks the page dirty;
 * executeBindings then reads the field, registers it in observable slot 0 and writes its current
 * value to the button. When that field later changes, onFieldChange routes slot 0 to
 * onChangePageButtonText, which sets a dirty bit so the next rebind re-reads the text and sets it
 * again. The view pager is only looked up by id.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ensure_button, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count; slot 0 holds page.buttonText once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is a new page, 0x2 a new view model, 0x4 a buttonText change and 0x8 a
                // full refresh.
                mDirtyFlags = 0x8L;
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
        if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.module.guide.GuideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.fqsa.module.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.fqsa.module.guide.GuideFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.bririvik.fqsa.module.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageButtonText(androidx.databinding.ObservableField<java.lang.String> PageButtonText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new text takes this path; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.fqsa.module.guide.GuideFragment page = mPage;
        androidx.databinding.ObservableField<java.lang.String> pageButtonText = null;
        java.lang.String pageButtonTextGet = null;

        // 0xd is 0x8 | 0x4 | 0x1. For example, setting buttonText to a new string gives 0x4, and
        // 0x4 & 0xd = 0x4, so the text is re-read. A view model change alone gives 0x2 & 0xd = 0
        // and skips the work.
        if ((dirtyFlags & 0xdL) != 0) {
                if (page != null) {
                    // read page.buttonText
                    pageButtonText = page.getButtonText();
                }
                // This runs even when the field is null, so a cleared page stops observing the old
                // field instead of keeping a listener on it.
                updateRegistration(0, pageButtonText);
                // With no page or no field, the text passed on is null.
                if (pageButtonText != null) {
                    // read page.buttonText.get()
                    pageButtonTextGet = pageButtonText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ensureButton, pageButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
