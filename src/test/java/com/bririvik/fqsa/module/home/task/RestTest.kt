/*
 * Robolectric tests of what follows a focus task: the rest page, its five-minute countdown and the
 * wooden-fish screen. Each page is hosted by FragmentContainerActivity with the fragment's class
 * name in the intent. The tests read the next started intent, check which fragment or activity it
 * names, and then build that screen from it with show. Time moves through Tasks.seconds. State
 * passes between screens through preferences such as "FIRST_REST" and "gongde" and through the
 * "DURATION" extra.
 */
package com.bririvik.fqsa.module.home.task

import android.animation.ValueAnimator
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.action.WoodenFishActivity
import com.bririvik.fqsa.module.home.RestCountDownFragment
import com.bririvik.fqsa.module.home.RestFragment
import com.bririvik.fqsa.module.home.task.Tasks.app
import com.bririvik.fqsa.module.home.task.Tasks.fragmentOf
import com.bririvik.fqsa.module.home.task.Tasks.next
import com.bririvik.fqsa.module.home.task.Tasks.open
import com.bririvik.fqsa.module.home.task.Tasks.seconds
import com.bririvik.fqsa.module.main.MainActivity
import com.welsalia.base.ktx.sp
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RestTest {

    /** Animations take their time (the countdown tests end them at once). */
    @Before
    fun animationsTakeTheirTime() = ValueAnimator.setDurationScale(1f)

    /**
     * Builds the activity from the intent and drives it through setup, returning the live
     * instance.
     */
    private fun <T : FragmentActivity> show(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().get()

    private fun text(screen: FragmentActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun afterTheTaskTheRestLeadsToTheFiveMinuteRestAndTheWoodenFish() {
        // A one-minute countdown begun 59 seconds ago has one second left; two seconds of idling
        // pass its end, so the task screen finishes and starts the rest page.
        Tasks.startedAgo(1, 59)
        val task = open().get()
        seconds(2)
        // started() waits, because the end is seen through the screen's ticking and a database
        // save off the main thread.
        val toRest = Tasks.started()
        assertEquals(RestFragment::class.java.name, fragmentOf(toRest))

        val rest = show(toRest, FragmentContainerActivity::class.java)
        assertTrue(task.isFinishing)
        // The first rest shows the last tip.
        assertEquals("喜柿发生！", text(rest, R.id.title))
        assertEquals("恭喜你获得第一个小番茄", text(rest, R.id.subTitle))

        rest.findViewById<View>(R.id.rest_ensure).performClick()
        assertTrue(rest.isFinishing)
        val toCountdown = next()!!
        assertEquals(RestCountDownFragment::class.java.name, fragmentOf(toCountdown))
        val countdown = show(toCountdown, FragmentContainerActivity::class.java)
        // The countdown shows 04:59 right after it opens, and ten idle seconds bring it to 04:49.
        assertEquals("04:59", text(countdown, R.id.tv_time))
        seconds(10)
        assertEquals("04:49", text(countdown, R.id.tv_time))

        countdown.findViewById<View>(R.id.nap_model).performClick()
        val toFish = next()!!
        assertEquals(WoodenFishActivity::class.java.name, toFish.component!!.className)
        // 04:49 is 289 seconds (300 minus the 11 elapsed), and that remainder is handed to the
        // fish screen as its duration.
        assertEquals(289, toFish.getIntExtra("DURATION", 0))
        assertTrue(countdown.isFinishing)
    }

    @Test
    fun leavingTheRestOrItsCountdownReturnsToTheMainScreen() {
        // With the first rest marked as past, the page picks one of the ordinary titles instead of
        // the first-rest texts.
        app.sp().edit().putBoolean("FIRST_REST", false).commit()
        val rest = show(restIntent(RestFragment::class.java), FragmentContainerActivity::class.java)
        assertTrue(text(rest, R.id.title) in listOf("现在不努力 将来当小弟", "今天也要加油呀"))
        // Back goes through the dispatcher, so the page's own back callback runs and starts the
        // main screen.
        rest.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(rest.isFinishing)

        val countdown = show(restIntent(RestCountDownFragment::class.java), FragmentContainerActivity::class.java)
        countdown.findViewById<View>(R.id.over_nap).performClick()
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        val ended = show(restIntent(RestCountDownFragment::class.java), FragmentContainerActivity::class.java)
        // Letting all 300 seconds run out makes the countdown start the main screen and finish by
        // itself.
        seconds(300)
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(ended.isFinishing)
    }

    /**
     * Intent that hosts the given fragment class in FragmentContainerActivity, in the same form as
     * the intents the screens start.
     */
    private fun restIntent(fragment: Class<*>) =
        Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name)

    @Test
    @Config(qualifiers = "xxhdpi")
    fun eachTapOfTheWoodenFishAddsAKeptMeritAndTheEndOffersContinueOrMain() {
        // A stored merit of 5 to start from; each press adds one and writes the total back.
        app.sp().edit().putInt("gongde", 5).commit()
        val fish = show(Intent(app, WoodenFishActivity::class.java).putExtra("DURATION", 3), WoodenFishActivity::class.java)
        val b = fish.binding
        assertEquals("总：5", b.tvGongDe.text.toString())
        // The fish takes no click, so of a tap only the press reaches its touch listener.
        repeat(2) {
            val now = SystemClock.uptimeMillis()
            // Only ACTION_DOWN is sent, so each repeat counts as exactly one tap.
            b.muYu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        }
        assertEquals("总：7", b.tvGongDe.text.toString())
        assertEquals(7, app.sp().getInt("gongde", 0))
        // The first child of the frame is the floating label added by a tap.
        val merit = b.gongDeFrame.getChildAt(0) as TextView
        assertEquals("功德+1", merit.text.toString())
        // 8 sp at three pixels to the sp.
        assertEquals(24f, merit.textSize, 0f)

        // A duration of 3 ends after three idle seconds and shows the end dialog.
        seconds(3)
        val over = fish.supportFragmentManager.findFragmentByTag("CommonBottomDialog")!!
        over.requireView().findViewById<View>(R.id.continue_nap).performClick()
        // Continuing dismisses the dialog and leaves the fish screen open.
        seconds(1)
        assertTrue(fish.supportFragmentManager.findFragmentByTag("CommonBottomDialog") == null)
        assertTrue(!fish.isFinishing)

        // A second screen with a one-second duration tests the other button of the end dialog.
        val again = show(Intent(app, WoodenFishActivity::class.java).putExtra("DURATION", 1), WoodenFishActivity::class.java)
        seconds(1)
        again.supportFragmentManager.findFragmentByTag("CommonBottomDialog")!!
            .requireView().findViewById<View>(R.id.over_nap).performClick()
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(again.isFinishing)
    }
}
