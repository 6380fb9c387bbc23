/*
 * Two entry points to the app's setTouchFeedBack. The JvmName keeps the nullable-view function's
 * JVM signature apart from the extension's, since both would otherwise compile to the same static
 * method.
 */
package ui.font

import android.view.View
import com.bririvik.fqsa.constant.setTouchFeedBack

/**
 * Touch feedback on a view, when the user has not switched it off (sp_tomato_vibrate): the app's
 * setTouchFeedBack under the name the newer screens call.
 */
fun View.vibrateIfEnabled() = setTouchFeedBack()

/** The same for a view that may be null: nothing happens without a view. */
@JvmName("vibrateViewIfEnabled")
fun vibrateIfEnabled(view: View?) {
    view?.setTouchFeedBack()
}
