/*
 * Enables the refresh layout only while the app bar offset is 0; the offset turns negative as the
 * header collapses, so -40 disables refresh.
 */
package listener

import com.google.android.material.appbar.AppBarLayout
import com.bririvik.fqsa.module.base.BaseListWithHeaderActivity

/**
 * Pull-to-refresh works only while the header is fully expanded (offset 0), so pulling down in a
 * collapsed list scrolls the header back first.
 */
class AppBarOffsetListener(private val activity: BaseListWithHeaderActivity<*, *>) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.binding.refreshLayoutView.isEnabled = verticalOffset >= 0
    }
}
