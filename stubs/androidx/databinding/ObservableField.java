// Stand-in for androidx.databinding.ObservableField (databinding-runtime, which Maven Central does
// not serve).
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * A value that bindings observe: set() with a different value tells the observers (id 0).
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
