// Stand-in for the maker's fragment base (com.welsalia.base.arch), which no registry serves.
// The Java layer under BaseVMFragment: its getters let Kotlin callers write both `binding` /
// `viewModel` and getBinding() / getViewModel().
package com.welsalia.base.arch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {

    /** The page's binding, set in onCreateView. */
    public VB mViewBinding;

    public VB getBinding() {
        return mViewBinding;
    }

    /** The view model of the page's type argument, kept by this fragment's ViewModelStore. */
    public VM getViewModel() {
        return ArchReflect.obtainViewModel(this, this, requireActivity().getApplication());
    }
}
