/*
 * Loads each asset font file at most once and caches it by its asset path, so every text view
 * bound to the same name shares one Typeface object.
 */
package ui.font

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * The "fontType" binding adapter: gives a text view the typeface that the layout names. "b" is
 * the bold number font of the app (assets fonts/systb.ttf); any other name keeps the view's font.
 */
object FontAdapters {
    private val fontFiles = mapOf("b" to "fonts/systb.ttf")
    private val typefaces = HashMap<String, Typeface>()

    @JvmStatic
    @BindingAdapter("fontType")
    fun applyFontType(view: TextView, type: String?) {
        val file = fontFiles[type] ?: return
        // getOrPut under the map's own lock stops two concurrent callers from both creating the
        // typeface for one file.
        val typeface = synchronized(typefaces) {
            typefaces.getOrPut(file) { Typeface.createFromAsset(view.context.assets, file) }
        }
        view.typeface = typeface
    }
}
