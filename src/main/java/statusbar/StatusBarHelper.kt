package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * The status bar styles the screens set, through QMUI: a translucent bar that the page draws
 * under, and light mode (dark icons and text for light pages). The several names are the same two
 * jobs as the screens call them.
 */
object StatusBarHelper {

    fun translucent(activity: Activity?) = QMUIStatusBarHelper.translucent(activity)

    fun setTranslucent(activity: Activity?) = translucent(activity)

    fun setTransparent(activity: Activity?) = translucent(activity)

    fun setStatusBarTransparent(activity: Activity?) = translucent(activity)

    fun applyTranslucent(activity: Activity?) = translucent(activity)

    fun applyGuideStyle(activity: Activity?) = translucent(activity)

    fun setup(activity: Activity?) = translucent(activity)

    fun setLightMode(activity: Activity?): Boolean = QMUIStatusBarHelper.setStatusBarLightMode(activity)

    fun setDarkText(activity: Activity?) = setLightMode(activity)

    fun setStatusBarDarkText(activity: Activity?) = setLightMode(activity)

    fun applyLightMode(activity: Activity?) = setLightMode(activity)

    fun applyDefaultStyle(activity: Activity?) = setLightMode(activity)

    fun adjustLayout(activity: Activity?) = setLightMode(activity)

    fun setFullScreen(activity: Activity?) = setLightMode(activity)
}
