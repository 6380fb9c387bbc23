// Stand-in for the binding adapters of the maker's base library (com.welsalia.base.binding,
// file BaseBindingAdapter.kt), which no registry serves; only the adapters the bindings call.
package com.welsalia.base.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Loads the image at url into the view, showing placeholder meanwhile or when there is no url. */
@BindingAdapter(value = ["bindSrcToImage", "placeholder", "error"], requireAll = false)
fun bindSrcToImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeholder)
    } else {
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}

/** VISIBLE when visible is true, otherwise GONE. */
@BindingAdapter(value = ["isVisible", "visibleAnim", "goneAnim", "animDuration"], requireAll = false)
fun isVisible(view: View, visible: Boolean, visibleAnim: Any?, goneAnim: Any?, animDuration: Long?) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when show is true, otherwise INVISIBLE (the view keeps its space). */
@BindingAdapter(value = ["isShow", "showAnim", "hideAnim", "animDuration"], requireAll = false)
fun isShow(view: View, show: Boolean, showAnim: Any?, hideAnim: Any?, animDuration: Long?) {
    view.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/** Adds the given Paint flags (e.g. Paint.STRIKE_THRU_TEXT_FLAG) to the text view's paint. */
@BindingAdapter("bindTextPaintFlags")
fun bindTextPaintFlags(view: TextView, flags: Int) {
    view.paintFlags = view.paintFlags or flags
}
