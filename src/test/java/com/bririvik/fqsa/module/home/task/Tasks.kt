/*
 * Shared helpers for the focus-task tests. They insert task records into the app's Room database
 * and open StartTaskActivity from a plain launch intent. They step Robolectric's main looper,
 * sleeping between steps so work on Room's background threads can post its results back. Started
 * activities are read from the application shadow: peek leaves the intent in the list, while next
 * removes it, so each intent is taken only once.
 */
package com.bririvik.fqsa.module.home.task

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import app.database.DatabaseHolder
import app.database.TaskRecord
import com.bririvik.fqsa.module.home.StartTaskActivity
import com.bririvik.fqsa.module.main.MainViewModel
import com.welsalia.base.util.FragmentContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the focus-task tests share: the start job's record, the screen as Android opens it, waits. */
internal object Tasks {

    /**
     * The test application; Room, preferences and the list of started intents all hang on it.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Inserts the record as the start button does: "25:00" counts down, "正计时" counts up. */
    fun start(time: String): TaskRecord = runBlocking {
        // Goes through the view model's save, so the record gets the fields the start button gives
        // it.
        val model = MainViewModel(app)
        model.durationText.set(time)
        model.focusLabel.set("专注")
        assertTrue(model.saveFocusRecord())
        // Reads the record back. It assumes this is the only record, since firstOrNull takes
        // whichever getAll lists first.
        record()!!
    }

    /** Inserts a countdown of [minutes] that started [agoSeconds] ago on the boot clock. */
    fun startedAgo(minutes: Int, agoSeconds: Long): TaskRecord = runBlocking {
        val dao = DatabaseHolder.dataBase.taskRecordDao()
        // Start times are on the elapsed-realtime clock, so subtracting agoSeconds makes the
        // countdown look already running. For example, 1 minute started 59 s ago leaves 1 s.
        val now = SystemClock.elapsedRealtime()
        dao.insert(TaskRecord(0, 1, "专注", System.currentTimeMillis(), false, "$minutes", minutes * 60L, 0, false, now - agoSeconds * 1000))
        record()!!
    }

    fun record(): TaskRecord? = runBlocking { DatabaseHolder.dataBase.taskRecordDao().getAll().firstOrNull() }

    fun open(): ActivityController<StartTaskActivity> =
        Robolectric.buildActivity(StartTaskActivity::class.java, Intent(app, StartTaskActivity::class.java)).setup()

    /** Lets the looper and Room's threads run until [check] holds (at most about 15 s of real time). */
    fun until(check: () -> Boolean) {
        // 1500 rounds with a 10 ms sleep give the bound of about 15 s.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        // Fails with a message when the condition never held, instead of returning quietly.
        assertTrue("condition not reached", check())
    }

    /** Advances the screen's clock second by second, letting each second's save land. */
    fun seconds(n: Int) = repeat(n) {
        // Moving the clock one second fires that second's tick. The sleep lets a database write it
        // started finish on another thread, and the second idle runs whatever that write posts
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the program started, left in the list. */
    fun peek(): Intent? = shadowOf(app).peekNextStartedActivity()

    /** Waits for the program to start an activity and takes it. */
    fun started(): Intent {
        until { peek() != null }
        return next()!!
    }

    /** The next activity the program started, or null. */
    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Null for a null intent, or for one that does not carry the fragment extra.
     */
    fun fragmentOf(intent: Intent?): String? = intent?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)
}
