/*
 * Robolectric tests of the member page, hosted in FragmentContainerActivity with a "from_guide"
 * argument. They check the banner images, the empty price list, and switching the pay channel
 * between WEPAY and ALIPAY in the view model. They also check that paying needs a login and where
 * closing leads. With from_guide false the activity only finishes; with true it also starts the
 * main screen. The user is set through AhzyCommon and cleared after each test.
 */
package com.bririvik.fqsa.module.mine.member

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.mine.member.adapter.ImageAdapter
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberFragmentTest {

    @After
    fun signOut() = AhzyCommon.logout()

    private fun open(fromGuide: Boolean): Pair<FragmentActivity, MemberFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, MemberFragment::class.java.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, bundleOf("from_guide" to fromGuide))
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // An extra idle, so work the page posts during setup runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().single()
    }

    /** The view tagged binding_[n] in fragment_member. */
    private fun bound(page: MemberFragment, n: Int): View = (page.binding.root as ViewGroup).getChildAt(n - 1)

    private fun tap(view: View): Intent? {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Taking the intent removes it, so null means the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun showsBannerAndPricesChoosesChannelAndPaysNothingWithoutBilling() {
        val (activity, page) = open(fromGuide = false)
        // The banner's first child is the ViewPager2 it wraps; its adapter's data lists the three
        // images in order.
        val banner = page.binding.banner.getChildAt(0) as ViewPager2
        assertEquals(listOf(R.mipmap.img_banner_01, R.mipmap.img_banner_02, R.mipmap.img_banner_03),
            (banner.adapter as ImageAdapter).data)
        // No prices load here, so the price list has no items.
        assertEquals(0, page.binding.priceRecyclerView.adapter!!.itemCount)

        // WEPAY is the starting channel.
        assertEquals(PayChannel.WEPAY, page.viewModel.oPayChannel.value)
        // Row 3 picks ALIPAY, and row 1 picks WEPAY again.
        tap(bound(page, 3))
        assertEquals(PayChannel.ALIPAY, page.viewModel.oPayChannel.value)
        tap(bound(page, 1))
        assertEquals(PayChannel.WEPAY, page.viewModel.oPayChannel.value)

        // Logged out, paying asks for login first.
        assertEquals(LoginActivity::class.java.name, tap(bound(page, 6))!!.component!!.className)
        // Logged in, the billing stand-in answers unpaid: no screen, no membership.
        AhzyCommon.setUser(User(nickName = "番茄"))
        assertNull(tap(bound(page, 6)))
        // With no payment made, the user does not become VIP.
        assertFalse(AhzyCommon.isVip(activity))
        // Closing, when not opened from the guide, just closes.
        assertNull(tap(page.binding.ivMemberClose))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingFromTheGuideGoesToTheMainScreen() {
        val (activity, page) = open(fromGuide = true)
        // When from_guide is true, closing starts the main screen and also finishes the activity.
        assertEquals(MainActivity::class.java.name, tap(page.binding.ivMemberClose)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
