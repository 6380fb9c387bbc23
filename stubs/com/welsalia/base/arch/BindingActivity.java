// Stand-in for the maker's activity base (com.welsalia.base.arch), which no registry serves.
// The Java layer under BaseVMActivity: its getters let Kotlin callers write both `binding` /
// `viewModel` and getBinding() / getViewModel().
package com.welsalia.base.arch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BindingActivity<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity {

    /** The screen's binding, set in onCreate before the init hooks run. */
    public VB mViewBinding;

    public VB getBinding() {
        return mViewBinding;
    }

    /** The view model of the screen's type argument, kept by this activity's ViewModelStore. */
    public VM getViewModel() {
        return ArchReflect.obtainViewModel(this, this, getApplication());
    }
}
