// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, which Maven Central does
// not serve).
package androidx.databinding;

/**
 * A boolean that bindings observe: set() with a different value tells the observers (id 0).
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
