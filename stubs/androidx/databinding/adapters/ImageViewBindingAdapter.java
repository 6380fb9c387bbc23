// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters, which
// Maven Central does not serve).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageViewBindingAdapter {
    /**
     * Binds android:src only from a Drawable; the library also binds it from a String or a Uri.
     */
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
