/*
 * Drives MainActivity's home screen under Robolectric. The tests cover the kept time and label,
 * the pile of tomato views drawn from this week's records, the time picker, the label dialog, the
 * rules for a custom label, and the start button. State is seeded through shared preferences and
 * the Room DAOs before openHome builds the activity. Results are then checked on HomeFragment's
 * binding, on started intents, and on toasts and dialogs. Checks that follow database work go
 * through until, because Room answers on its own threads. The user is logged out after each test.
 */
package com.bririvik.fqsa.module.home.focus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHolder
import app.database.Label
import app.database.TaskRecord
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.home.HomeFragment
import com.bririvik.fqsa.module.home.HomeViewPageFragment
import com.bririvik.fqsa.module.home.LabelDialog
import com.bririvik.fqsa.module.home.StartTaskActivity
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.bririvik.fqsa.module.selecttime.SelectTimeActivity
import com.welsalia.base.ktx.sp
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFocusTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val records get() = DatabaseHolder.dataBase.taskRecordDao()
    /**
     * These getters read DatabaseHolder on every use, so they always reach the current database.
     */
    private val labels get() = DatabaseHolder.dataBase.labelDao()

    @After
    fun logout() = AhzyCommon.logout()

    // Runs the main looper a frame at a time until the check holds: Room answers on its own threads.
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // idleFor advances the clock 20 ms per frame, so delayed posts and animations also
            // run. The loop fails after 5 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            assertTrue("condition not reached", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    // MainActivity as Android starts it; its pager hosts HomeViewPageFragment, which hosts HomeFragment.
    private fun openHome(): Pair<MainActivity, HomeFragment> {
        // setup takes the activity through create, start, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the pager's posted fragment work, so both nested fragments exist before they
        // are looked up. single() fails unless exactly one of each exists.
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeViewPageFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        return main to home
    }

    private fun HomeFragment.tomatoes() =
        (0 until mViewBinding.collisionView.childCount).count { mViewBinding.collisionView.getChildAt(it).tag == "tomato" }

    private fun labelText(home: HomeFragment) =
        (home.mViewBinding.selectLabel.getChildAt(0) as TextView).text.toString()

    // Scrolls the row in and taps it as soon as it is laid out.
    private fun RecyclerView.tap(position: Int) {
        until {
            scrollToPosition(position)
            // performClick's Boolean is non-null only once a holder exists, so the loop ends right
            // after the first click.
            findViewHolderForAdapterPosition(position)?.itemView?.performClick() != null
        }
        // Idling runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun record(type: Int, result: Boolean, complete: Boolean, userTime: Long) =
        TaskRecord(0, type, "学习", System.currentTimeMillis(), result, "25", 0, userTime, complete, 0)

    @Test
    fun homeShowsTheKeptTimeLabelThisWeeksPileAsAllowedAndTheFirstVisitHint() {
        // commit writes synchronously, so the home screen reads these values when it opens.
        app.sp().edit().putString("sp_pre_time", "45:00").putString("sp_pre_label", "学习")
            .putBoolean("first_main", true).putBoolean("first_left", false).commit()
        runBlocking {
            // Two records succeeded and one failed, and all three are complete, so the pile starts
            // at three.
            records.insert(record(1, true, true, 1500))
            records.insert(record(1, true, true, 5400))
            records.insert(record(1, false, true, 300))
        }
        val (main, home) = openHome()
        assertEquals("45:00", home.mViewBinding.timeTv.text.toString())
        assertEquals("学习", labelText(home))
        until { home.tomatoes() == 3 }

        // The hint waves towards the pages not yet visited (until the wave has run); a visited
        // page's wave stays out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, home.mViewBinding.leftWave.alpha)
        // Either outcome passes, because after one second the bottom wave may already have run and
        // been hidden, or may still be showing.
        assertTrue(home.mViewBinding.bottomWave.visibility == View.GONE || home.mViewBinding.bottomWave.alpha > 0f)

        // The mine page's blue switch: off, and the pile is drawn again without the failed one.
        app.sp().edit().putBoolean("sp_show_blue_tomato", false).commit()
        // Posting commonRunning makes the home redraw the pile with the switches read again.
        home.mViewModel.commonRunning.postValue(true)
        // With blue off, only the failed record's tomato goes, leaving two. With red also off,
        // nothing is drawn.
        until { home.tomatoes() == 2 }
        app.sp().edit().putBoolean("sp_show_red_tomato", false).commit()
        home.mViewModel.commonRunning.postValue(true)
        until { home.tomatoes() == 0 }
        assertTrue(!main.isFinishing)
    }

    @Test
    fun tappingTheTimeOpensThePickerAndTheChoiceIsShownAndKept() {
        val (main, home) = openHome()
        // With no kept time, the screen shows 25:00.
        assertEquals("25:00", home.mViewBinding.timeTv.text.toString())
        home.mViewBinding.timeFrame.performClick()
        // The picker is started for a result, so its intent is captured here rather than
        // delivered.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(SelectTimeActivity::class.java.name, asked.intent.component!!.className)
        val screen = Robolectric.buildActivity(SelectTimeActivity::class.java, asked.intent).setup()
        val picker = screen.get()
        // The time items load asynchronously. The rows of type -1 are left out of the expected
        // list.
        until { picker.timeItems.isNotEmpty() }
        assertEquals(listOf("正计时", "5", "10", "15", "25", "30", "45", "60", "90"),
            picker.timeItems.filter { it.type != -1 }.map { it.time })
        picker.findViewById<RecyclerView>(R.id.time_select).tap(picker.timeItems.indexOfFirst { it.time == "30" })
        picker.findViewById<View>(R.id.ensure).performClick()
        assertTrue(picker.isFinishing)
        // Robolectric does not route the result back, so the picker's code and intent are handed
        // to the main activity by hand.
        shadowOf(main).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("30:00", home.mViewBinding.timeTv.text.toString())
        assertEquals("30:00", app.sp().getString("sp_pre_time", null))

        // Count-up comes back as "正计时" and is kept as it is.
        home.mViewBinding.timeFrame.performClick()
        val again = shadowOf(main).nextStartedActivityForResult.intent
        // The result is built by hand with the SELECT_TIME extra, which is the key the home screen
        // reads.
        shadowOf(main).receiveResult(again, Activity.RESULT_OK, Intent().putExtra("SELECT_TIME", "正计时"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("正计时", home.mViewBinding.timeTv.text.toString())
        assertEquals("正计时", app.sp().getString("sp_pre_time", null))
    }

    private fun openLabels(home: HomeFragment): Pair<LabelDialog, RecyclerView> {
        // Clicking the label area shows LabelDialog as a child fragment. Its list is then read
        // from the dialog's view.
        home.mViewBinding.selectLabel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.childFragmentManager.fragments.filterIsInstance<LabelDialog>().single()
        return dialog to dialog.requireDialog().findViewById(R.id.recycle_view)
    }

    @Test
    fun labelDialogListsSelectsAndInEditModeDeletesALabelWithItsRecords() {
        runBlocking(Dispatchers.IO) { labels.insertAll(listOf(Label(1, "学习"), Label(2, "工作"))) }
        runBlocking { records.insert(TaskRecord(0, 1, "工作", 1L, true, "25", 0, 1500, true, 0)) }
        val (_, home) = openHome()
        var (dialog, list) = openLabels(home)
        // Row 0 is the custom-label entry, so two labels make three rows, and row 1 is 学习.
        until { list.adapter!!.itemCount == 3 }
        list.tap(1)
        assertEquals("学习", labelText(home))
        assertEquals("学习", app.sp().getString("sp_pre_label", null))
        // Choosing a label also dismisses the dialog.
        until { !dialog.isAdded }

        openLabels(home).also { dialog = it.first; list = it.second }
        until { list.adapter!!.itemCount == 3 }
        dialog.requireDialog().findViewById<View>(R.id.edit_img).performClick()
        // In edit mode, tapping 工作 deletes that label together with its record.
        list.tap(2)
        until { runBlocking { labels.getAll().map { it.label } == listOf("学习") && records.getAll().isEmpty() } }
    }

    @Test
    fun customLabelNeedsLoginThenMembershipThenFewerThan15AndANonEmptyName() {
        // Fifteen labels plus the custom-label row make 16 rows.
        runBlocking(Dispatchers.IO) { labels.insertAll((1..15).map { Label(it, "标签$it") }) }
        val (main, home) = openHome()
        val (_, list) = openLabels(home)
        until { list.adapter!!.itemCount == 16 }
        list.tap(0)
        // With no user, tapping the custom-label row leads to login.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A user who is not a member is sent to MemberFragment inside FragmentContainerActivity.
        AhzyCommon.setUser(User())
        list.tap(0)
        val member = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, member.component!!.className)
        assertEquals(MemberFragment::class.java.name, member.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        AhzyCommon.setUser(User(mStatus = true))
        list.tap(0)
        until { ShadowToast.getTextOfLatestToast() == "标签最多不能超过15个" }
        // At the 15-label limit, a member gets the toast, and no edit dialog with et_label
        // appears.
        assertEquals(null, ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_label))

        runBlocking(Dispatchers.IO) { labels.delete(Label(15, "标签15")) }
        // With 14 labels left, an empty name is saved first, then 阅读.
        for (name in listOf("", "阅读")) {
            list.tap(0)
            until { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_label)?.isShown == true }
            val edit = ShadowDialog.getLatestDialog()
            edit.findViewById<EditText>(R.id.et_label).setText(name)
            edit.findViewById<View>(R.id.tv_save).performClick()
        }
        until { runBlocking { labels.getAll().size == 15 && labels.getAll().any { it.label == "阅读" } } }
        // The empty name was rejected, so only 阅读 brings the count back to 15.
        assertTrue(runBlocking { labels.getAll().none { it.label.isEmpty() } })
    }

    @Test
    fun startInsertsTheTaskOpensTheCountdownAndAnUnfinishedTaskLeadsStraightBack() {
        // The placeholder text 选择标签 counts as no label: the start shows a toast, inserts nothing
        // and opens nothing.
        app.sp().edit().putString("sp_pre_label", "选择标签").commit()
        var (main, home) = openHome()
        home.mViewBinding.startBtn.performClick()
        until { ShadowToast.getTextOfLatestToast() == "请选择标签" }
        assertTrue(runBlocking { records.getAll().isEmpty() } && shadowOf(main).nextStartedActivity == null)

        app.sp().edit().putString("sp_pre_label", "学习").commit()
        // A new MainActivity is opened so that the home screen reads the new label.
        openHome().also { main = it.first; home = it.second }
        home.mViewBinding.startBtn.performClick()
        until { shadowOf(main).nextStartedActivity?.component?.className == StartTaskActivity::class.java.name }
        // Starting finishes the main activity.
        assertTrue(main.isFinishing)
        val task = runBlocking { records.getAll() }.single()
        // A countdown start stores type 1, the chosen label, duration "25" and residue 1500 (25
        // minutes × 60 seconds), not yet complete.
        assertEquals(listOf(1, "学习", "25", 1500L, false), listOf(task.type, task.label, task.duration, task.residue, task.complete))

        // The task is unfinished: opening the main screen leads straight back to the countdown.
        val again = openHome().first
        until { shadowOf(again).nextStartedActivity?.component?.className == StartTaskActivity::class.java.name }
        assertTrue(again.isFinishing)

        // Once it is done, a count-up start stores type 2.
        runBlocking { records.update(task.copy(complete = true)) }
        app.sp().edit().putString("sp_pre_time", "正计时").commit()
        openHome().also { main = it.first; home = it.second }
        home.mViewBinding.startBtn.performClick()
        until { runBlocking { records.getAll().size == 2 } }
        assertEquals(2, runBlocking { records.getAll() }.last().type)
    }
}
