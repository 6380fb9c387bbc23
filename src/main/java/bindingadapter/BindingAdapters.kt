/*
 * Static data-binding adapters for the onClick, imageUrl with placeholder, and visible layout
 * attributes. Each one writes straight to the view it is given.
 */
package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapters of the app's layouts: click listeners, images loaded from a URL and views
 * shown or hidden by a flag.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("onClick")
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        // Setting a null listener removes any listener set before.
        view.setOnClickListener(listener)
    }

    /** Shows the placeholder until the image at url is loaded; without a url only the placeholder. */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // An empty url counts as missing, so no Glide request is started for it.
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
        } else {
            // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces
            // any earlier request on the same ImageView.
            Glide.with(view).load(url).placeholder(placeholder).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
