// Stand-in for androidx.databinding.DataBindingComponent (generated for the app by the data-binding
// compiler, which this build does not run). The app declares no instance binding adapters, so the
// component has no getters.
package androidx.databinding;

/**
 * Supplies the instance binding adapters of a binding. Bindings receive it through their
 * constructors and DataBindingUtil; null stands for "no component".
 */
public interface DataBindingComponent {
}
