/*
 * Robolectric tests of the mine page inside MainActivity: its four setting switches and the rows
 * leading to login, membership, account, feedback, exchange and web pages. open builds the main
 * activity, lets its pager settle, jumps to page 2 and waits for the fragment to resume. Each tap
 * idles briefly and then takes the next started intent. Rows are found by child position in the
 * page root. The page reads login and membership from AhzyCommon when it resumes, so the tests
 * pause and resume the controller after changing the user.
 */
package com.bririvik.fqsa.module.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import cn.gravity.android.AppConfig
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.main.MainViewModel
import com.bririvik.fqsa.module.mine.account.AccountManageFragment
import com.bririvik.fqsa.module.mine.exchange.ExchangePropFragment
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.bririvik.fqsa.module.report.MainReportActivity
import com.welsalia.base.ktx.sp
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /** The home pile's physics asks for a frame after every frame: frames run only as time passes. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun signOut() = AhzyCommon.logout()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun open(): Pair<ActivityController<MainActivity>, MineFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main pager scrolls to the home page first, a frame each idle.
        repeat(40) { idle() }
        // The mine page is page 2 of the main pager.
        controller.get().findViewById<ViewPager2>(R.id.view_page).setCurrentItem(2, false)
        idle()
        val mine = controller.get().fragments[2] as MineFragment
        // Resuming may take a few more idles after the jump, up to 20 of them.
        repeat(20) { if (!mine.isResumed) idle() }
        assertTrue(mine.isResumed)
        return controller to mine
    }

    /** The view tagged binding_[n] in fragment_mine. */
    private fun row(mine: MineFragment, n: Int): View = (mine.binding.root as ViewGroup).getChildAt(n - 1)

    private fun tap(view: View): Intent? {
        view.performClick()
        idle()
        // Taking the intent removes it, so each tap sees only what it started, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun fragmentOf(intent: Intent?) = intent!!.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun switchesFlipFromOnKeepTheirValueAndIconAndTellTheHomePile() {
        val (controller, mine) = open()
        val sp = controller.get().sp()
        val main = ViewModelProviders.of(controller.get()).get(MainViewModel::class.java)
        val b = mine.binding
        val switches = listOf(b.switchBtn to "sp_notice", b.switchBtn1 to "sp_show_red_tomato",
            b.switchBtn2 to "sp_show_blue_tomato", b.switchBtn3 to "sp_tomato_vibrate")
        // Every switch starts on with no stored key; one tap stores false and shows the off icon.
        for ((view, key) in switches) {
            assertFalse(sp.contains(key))
            assertEquals(R.mipmap.switch_select, icon(view))
            // Reset before each tap, so only the two "sp_show_" switches are seen to set
            // commonRunning to true.
            main.commonRunning.value = false
            tap(view)
            assertFalse(key, sp.getBoolean(key, true))
            assertEquals(R.mipmap.switch_no_select, icon(view))
            assertEquals(key, key.startsWith("sp_show_"), main.commonRunning.value)
        }
        // A second tap turns the switch back on and stores true.
        tap(b.switchBtn1)
        assertTrue(sp.getBoolean("sp_show_red_tomato", false))
        assertEquals(R.mipmap.switch_select, icon(b.switchBtn1))
        // The page shows the stored values when it is built again.
        val (_, again) = open()
        assertEquals(R.mipmap.switch_no_select, icon(again.binding.switchBtn3))
        assertEquals(R.mipmap.switch_select, icon(again.binding.switchBtn1))
    }

    @Test
    fun rowsFollowLoginAndMembership() {
        val (controller, mine) = open()
        val login = LoginActivity::class.java.name
        // Logged out: login, membership and account rows ask for login.
        assertEquals(login, tap(row(mine, 2))!!.component!!.className)
        assertEquals(login, tap(row(mine, 9))!!.component!!.className)
        assertEquals(login, tap(row(mine, 31))!!.component!!.className)
        // The refusal also shows a toast asking the user to log in.
        assertEquals("未登录，请先登录~", ShadowToast.getTextOfLatestToast())
        assertEquals(FeedbackFragment::class.java.name, fragmentOf(tap(row(mine, 25))))
        assertEquals(ExchangePropFragment::class.java.name, fragmentOf(tap(row(mine, 12))))
        val privacy = tap(row(mine, 27))
        assertEquals(WebPageFragment::class.java.name, fragmentOf(privacy))
        // The privacy row passes AppConfig.privacyUrl to the web page under KEY_URL; the agreement
        // row does the same with agreementUrl.
        assertEquals(AppConfig.privacyUrl, privacy!!.getStringExtra(WebPageFragment.KEY_URL))
        assertTrue(AppConfig.privacyUrl.startsWith("http://127.0.0.1:"))
        assertEquals(AppConfig.agreementUrl, tap(row(mine, 29))!!.getStringExtra(WebPageFragment.KEY_URL))

        // Logged in, not a member: the login row does nothing, membership opens the member page.
        AhzyCommon.setUser(User(mStatus = false, nickName = "番茄"))
        // Pausing and resuming makes the page read the new user.
        controller.pause().resume()
        idle()
        // Once logged in, the login row starts nothing.
        assertNull(tap(row(mine, 2)))
        val member = tap(row(mine, 9))
        assertEquals(MemberFragment::class.java.name, fragmentOf(member))
        // from_guide is false here, so closing the member page only finishes it.
        assertFalse(member!!.getBooleanExtra("from_guide", true))
        assertEquals(AccountManageFragment::class.java.name, fragmentOf(tap(row(mine, 31))))

        // A member gets the report screen.
        AhzyCommon.setUser(User(mStatus = true, nickName = "番茄", expireTime = "2027-01-01"))
        controller.pause().resume()
        idle()
        assertEquals(MainReportActivity::class.java.name, tap(row(mine, 9))!!.component!!.className)
        // The member line shows the user's expireTime after a fixed prefix.
        assertEquals("会员到期时间：2027-01-01", mine.binding.tvMemberInfo.text.toString())
    }
}
