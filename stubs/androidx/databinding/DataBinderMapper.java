// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which Maven Central does
// not serve).
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to the bindings of one module. DataBindingUtil asks a merged mapper that holds the
 * app's mapper and, through collectDependencies, the mappers of the libraries it uses.
 */
public abstract class DataBinderMapper {
    /** Builds the binding for a layout with one root view, or returns null if the layout is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Builds the binding for a merge layout with several root views, or returns null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Turns a root tag ("layout/name_0") into its layout id, 0 if the tag is not known. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a BR id, or null if it is not known. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
