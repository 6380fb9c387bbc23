/*
 * Binds the account-management screen: two text rows get click listeners that forward to the
 * AccountManageFragment set as page, and the back ImageView is only looked up. setPage and
 * setViewModel store their value, set a dirty bit and request a rebind. executeBindings then takes
 * a snapshot of the bits, clears them and, when the page changed or a full refresh is pending,
 * refreshes both listeners. The listener objects are kept in fields and re-pointed at each new
 * page, so there is one per row for the life of the binding.
 */
package com.bririvik.fqsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.R;

public class FragmentAccountManageBindingImpl extends FragmentAccountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only back is found by id; the two text rows come from layout binding tags as slots 1 and
        // 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.back, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private LogoutClickListener mPageShowLogoutDialogAndroidViewViewOnClickListener;
    private DeleteAccountClickListener mPageDeleteAccountAndroidViewViewOnClickListener;

    public FragmentAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots: nothing on the page or view model is watched, so the UI
        // changes only when a variable is set or everything is invalidated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 marks a new page and 0x2 a new view model.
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
        // Unknown ids fall through to the else and return false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((com.bririvik.fqsa.module.mine.account.AccountManageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bririvik.fqsa.module.mine.account.AccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bririvik.fqsa.module.mine.account.AccountManageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bits are ORed in, so a page and a view model set before the pending rebind runs are
            // both handled in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.bririvik.fqsa.module.mine.account.AccountManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is not in executeBindings' 0x5 mask, so a new view model alone changes
            // nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The two rows open the confirm dialog: the logout row in logout wording, the delete-account
     * row after setting isLogoutMode, which the dialog's dismissal sets back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bririvik.fqsa.module.mine.account.AccountManageFragment page = mPage;
        LogoutClickListener pageShowLogoutDialogListener = null;
        DeleteAccountClickListener pageDeleteAccountListener = null;

        // 0x5 means a page change or a full refresh. For example, setPage gives 0x1, and 0x1 & 0x5
        // = 0x1, so the listeners are refreshed. setViewModel gives 0x2, and 0x2 & 0x5 = 0, so
        // they are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null page both locals stay null, and the rows below lose their click
                // listeners.
                if (page != null) {
                    // read page::showLogoutDialog
                    pageShowLogoutDialogListener = (((mPageShowLogoutDialogAndroidViewViewOnClickListener == null) ? (mPageShowLogoutDialogAndroidViewViewOnClickListener = new LogoutClickListener()) : mPageShowLogoutDialogAndroidViewViewOnClickListener).setValue(page));
                    pageDeleteAccountListener = (((mPageDeleteAccountAndroidViewViewOnClickListener == null) ? (mPageDeleteAccountAndroidViewViewOnClickListener = new DeleteAccountClickListener()) : mPageDeleteAccountAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(pageShowLogoutDialogListener);
            this.mboundView2.setOnClickListener(pageDeleteAccountListener);
        }
    }
    // Listener Stub Implementations
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private com.bririvik.fqsa.module.mine.account.AccountManageFragment value;
        /**
         * Returns null for a null value, so the row gets no listener at all rather than one that
         * calls into a null page.
         */
        public LogoutClickListener setValue(com.bririvik.fqsa.module.mine.account.AccountManageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLogoutDialog(arg0);
        }
    }
    public static class DeleteAccountClickListener implements android.view.View.OnClickListener{
        private com.bririvik.fqsa.module.mine.account.AccountManageFragment value;
        public DeleteAccountClickListener setValue(com.bririvik.fqsa.module.mine.account.AccountManageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLogoutMode(true);
            this.value.showLogoutDialog(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
