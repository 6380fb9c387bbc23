/*
 * Robolectric tests of the background-music dialog on the focus-task screen. Tasks.start inserts a
 * task record and the screen is opened; tapping the music button then opens a bottom dialog. Each
 * option tap is checked against the "sp_bg_name" preference and the resource id of the button's
 * icon. Quiet and rain change the choice at once, while sea, wind and bird send a logged-out user
 * to login and a non-member to the member page. The user lives in AhzyCommon and is cleared before
 * and after each test, so no test sees another's user.
 */
package com.bririvik.fqsa.module.home.task

import android.animation.ValueAnimator
import android.view.View
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.DialogSelectMusicBinding
import com.bririvik.fqsa.module.home.StartTaskActivity
import com.bririvik.fqsa.module.home.task.Tasks.app
import com.bririvik.fqsa.module.home.task.Tasks.fragmentOf
import com.bririvik.fqsa.module.home.task.Tasks.next
import com.bririvik.fqsa.module.home.task.Tasks.open
import com.bririvik.fqsa.module.home.task.Tasks.until
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import com.welsalia.base.ktx.sp
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MusicTest {

    /** Animations end at once: Robolectric runs their frames ahead of the clock, so the ring of a
     *  25-minute countdown would run the whole countdown within one idle. */
    @Before
    fun animationsEndAtOnce() = ValueAnimator.setDurationScale(0f)

    /**
     * Runs both before and after, so a user set by one test, as in the membership test, cannot
     * reach the next one.
     */
    @Before
    @After
    fun nobodyIsLoggedIn() = AhzyCommon.logout()

    /** Opens the music dialog and taps the option [id]. */
    private fun choose(screen: StartTaskActivity, id: Int) = musicDialog(screen).findViewById<View>(id).performClick()

    /**
     * Clicks the music button and returns the view of the dialog it shows, so callers can tap
     * options by id. The cast fixes the dialog's binding type.
     */
    private fun musicDialog(screen: StartTaskActivity): View {
        screen.mViewBinding.slelctBgMusic.performClick()
        // The dialog fragment is added asynchronously, so the tag lookup must succeed before the
        // cast below; a null there would fail the cast.
        until { screen.supportFragmentManager.findFragmentByTag("CommonBottomDialog") != null }
        @Suppress("UNCHECKED_CAST")
        val dialog = screen.supportFragmentManager.findFragmentByTag("CommonBottomDialog") as CommonBottomDialog<DialogSelectMusicBinding>
        return dialog.requireView()
    }

    /**
     * The stored option name, or null while nothing has been chosen.
     */
    private fun chosen() = app.sp().getString("sp_bg_name", null)

    /**
     * The resource id the icon drawable was created from, so the open and closed states compare as
     * plain ints.
     */
    private fun icon(screen: StartTaskActivity) = shadowOf(screen.mViewBinding.slelctBgMusic.drawable).createdFromResId

    @Test
    fun rainIsFreeQuietStopsAndTheChoiceIsKept() {
        // "25:00" inserts a countdown record; the screen needs a record to show.
        Tasks.start("25:00")
        val screen = open().get()
        choose(screen, R.id.layout_rain)
        assertEquals("rain", chosen())
        assertEquals(R.drawable.ic_music_open, icon(screen))

        // The quiet option stores "quite" and switches the icon to the closed one.
        choose(screen, R.id.layout_quit)
        assertEquals("quite", chosen())
        assertEquals(R.drawable.ic_music_close, icon(screen))
    }

    @Test
    fun windSeaAndBirdNeedLoginThenMembership() {
        Tasks.start("25:00")
        val screen = open().get()
        val dialog = musicDialog(screen)
        dialog.findViewById<View>(R.id.layout_sea).performClick()
        // While logged out, the tap only starts the login screen.
        assertEquals(LoginActivity::class.java.name, next()!!.component!!.className)
        AhzyCommon.setUser(User())
        dialog.findViewById<View>(R.id.layout_wind).performClick()
        // A user without membership status is sent to the member page, and chosen() stays null, so
        // a refused tap never stores the option.
        assertEquals(MemberFragment::class.java.name, fragmentOf(next()))
        assertEquals(null, chosen())
        AhzyCommon.setUser(User(mStatus = true))
        dialog.findViewById<View>(R.id.layout_brid).performClick()
        assertEquals("brid", chosen())

        // The next task starts with the kept choice.
        screen.finish()
        // A new screen on the same record reads the stored name, so the choice outlives the
        // finished screen through preferences.
        val again = open().get()
        assertEquals("brid", again.bgMusicName)
        assertEquals(R.drawable.ic_music_open, icon(again))
    }
}
