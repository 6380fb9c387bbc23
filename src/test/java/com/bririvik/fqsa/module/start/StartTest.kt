/*
 * Robolectric tests of the start-up path. The splash screen sends a first launch to the guide and
 * writes the default labels; a later launch goes to the main screen. The guide's pages lead to the
 * membership page, and closing that opens the main screen. The tests also cover the main pager's
 * three pages and its swipe lock, the login launcher, and the login callback screen. The launch
 * helper consumes the next started intent each time it is called, and preferences written by one
 * launch carry over to the next within the same test. That is why the first test sees a different
 * destination the second time.
 */
package com.bririvik.fqsa.module.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.database.DatabaseHolder
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.guide.GuideFragment
import com.bririvik.fqsa.module.home.HomeViewPageFragment
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.mine.MineFragment
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.bririvik.fqsa.module.schedule.ScheduleFragment
import com.bririvik.fqsa.module.splash.SplashActivity
import com.bririvik.fqsa.wxapi.WXEntryActivity
import com.welsalia.base.ktx.sp
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Re-read on every use rather than cached, so it always refers to the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by 50 ms, running every task that falls due within that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    // Idles the main looper until check gives a value; Room writes on Dispatchers.IO.
    private fun <T : Any> waitFor(check: () -> T?): T {
        // Five seconds of wall time. A null result from check means "not yet", and the first
        // non-null value is returned.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            check()?.let { return it }
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    // Launches the manifest's launcher activity as Android does and returns the intent it starts.
    private fun launch(): Intent {
        // Resolves the activity that the manifest marks as launcher; the `!!` fails the test if
        // none is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        // The splash screen must have finished within one 50 ms idle, having started its
        // successor.
        assertTrue(splash.isFinishing)
        // This pops the started-activity queue, so each call returns the next intent that was
        // started.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The container activity hosts whichever fragment class name this extra carries.
     */
    private fun fragmentOf(intent: Intent) = intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    @Test
    fun firstLaunchOpensTheGuideAndWritesTheLabelsLaterLaunchesOpenHome() {
        val guide = launch()
        // The first launch itself records that the guide was shown.
        assertTrue(app.sp().getBoolean("guide_show", false))
        assertEquals(FragmentContainerActivity::class.java.name, guide.component!!.className)
        assertEquals(GuideFragment::class.java.name, fragmentOf(guide))
        val labels = waitFor {
            // The DAO is queried on the IO dispatcher, off the main thread. Because Room rejects
            // main-thread queries by default, the read cannot run on the main thread directly.
            runBlocking { withContext(Dispatchers.IO) { DatabaseHolder.dataBase.labelDao().getAll() } }
                .takeIf { it.size == 7 }
        }
        assertEquals(listOf("专注", "学习", "工作", "阅读", "健身", "干饭", "午休"), labels.map { it.label })

        // The flag written above now sends the splash screen to the main screen instead of the
        // guide.
        val main = launch()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Page 1 of the main pager is the home page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_page).currentItem)
    }

    @Test
    fun guideButtonTurnsFourPagesThenOpensMembershipWhichClosesToMain() {
        // This is the test's first launch, so the intent opens the guide.
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, launch()).setup().get()
        val pager = host.findViewById<ViewPager>(R.id.view_pager)
        val button = host.findViewById<TextView>(R.id.ensure_button)
        assertEquals(4, pager.adapter!!.count)
        // Three clicks move the pager from page 0 to page 3, and the button keeps the same label
        // until the last page.
        for (page in 1..3) {
            assertEquals("下一步", button.text.toString())
            button.performClick()
            idle()
            assertEquals(page, pager.currentItem)
        }
        assertEquals("立即体验", button.text.toString())
        button.performClick()
        idle()
        assertTrue(host.isFinishing)
        val member = shadowOf(app).nextStartedActivity
        assertEquals(MemberFragment::class.java.name, fragmentOf(member))
        // The membership page is told it was opened from the guide, which changes where its close
        // button goes.
        assertTrue(member.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getBoolean("from_guide"))

        val memberHost = Robolectric.buildActivity(FragmentContainerActivity::class.java, member).setup().get()
        memberHost.findViewById<android.view.View>(R.id.ivMemberClose).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainPagerStartsOnHomeClearsSideHintsTogglesSwipeAndTakesTheRestRelaunch() {
        // The second argument becomes the "from_rest" extra checked below.
        MainActivity.MainLauncher.launchMain(app, true)
        val intent = shadowOf(app).nextStartedActivity
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Only these two flags are compared, so other flags on the intent do not matter.
        assertEquals(flags, intent.flags and flags)
        assertTrue(intent.getBooleanExtra("from_rest", false))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        idle()
        val pager = main.findViewById<ViewPager2>(R.id.view_page)
        assertEquals(
            listOf(ScheduleFragment::class.java, HomeViewPageFragment::class.java, MineFragment::class.java),
            main.fragments.map { it.javaClass }
        )
        assertEquals(1, pager.currentItem)

        pager.currentItem = 0
        idle()
        // Reading with a default of true means an unwritten key counts as not yet seen; only
        // visiting the left page clears "first_left".
        assertFalse(app.sp().getBoolean("first_left", true))
        assertTrue(app.sp().getBoolean("first_right", true))
        pager.currentItem = 2
        idle()
        assertFalse(app.sp().getBoolean("first_right", true))

        // The home page's report page asks the host to stop swiping; back on home it swipes again.
        val homePager = main.fragments[1].requireView().findViewById<ViewPager2>(R.id.view_page)
        homePager.currentItem = 1
        idle()
        assertFalse(pager.isUserInputEnabled)
        homePager.currentItem = 0
        idle()
        assertTrue(pager.isUserInputEnabled)

        // The new intent goes to the running instance: it must be neither recreated nor finished.
        controller.newIntent(Intent(intent).putExtra("from_rest", false))
        idle()
        assertSame(main, controller.get())
        assertFalse(main.isFinishing)
    }

    @Test
    fun loginOpensWithItsChannelsStaysLoggedOutAndWeChatCallbacksFinish() {
        // A bare activity acts as the starter so that its shadow can report the start-for-result.
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginActivity.LoginLauncher.launchLogin(starter)
        val started = shadowOf(starter).nextStartedActivityForResult
        assertEquals(1102, started.requestCode)
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals(arrayListOf("WECHAT", "QQ"), started.intent.getStringArrayListExtra("login_channel_list"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        assertFalse(AhzyCommon.isLogin(login))
        // Nothing has set a result, so the default cancelled code is still in place.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)

        val callback = Intent(app, WXEntryActivity::class.java)
        // Started with a bare intent and no callback data, the callback screen finishes during
        // setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, callback).setup().get().isFinishing)
    }
}
