/*
 * Drives the whole app under Robolectric as a scripted user. `screens` is a stack of started
 * activities, with the top screen last. start pushes a screen and pauses and stops the one beneath
 * it. show drains the queue of started intents into new screens, removes finished ones, delivers
 * their results, restarts the new top, and then prints and captures the screen. Window roots are
 * read from the platform's global window list, so dialogs and pop-ups count as windows over their
 * activity. Every step finds its view only within the topmost window, and then show runs.
 */
package run

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start here, not a test: launches the manifest's launcher activity as Android does
 * and runs the steps given as -Dsteps="step;step;..." as a user's finger would. It plays Android's
 * part: a screen that finishes hands its result to the one that started it, a covered screen is
 * paused and stopped and comes back restarted and resumed, dialogs and pop-ups are windows over the
 * screen, and animations end at once (a device with animations turned off: Robolectric would run
 * them ahead of its clock). Steps (README): tap:ID, text:TEXT, hold:ID=S, type:ID=TEXT, swipe:N,
 * back, wait:S. A finger that can't reach a control (no size, off screen, under another) stops the
 * run with a message that says which. After each step it prints the texts on screen in the top
 * window and saves a screenshot under target/screens. Run: mvn test -Dtest=ProgramRun -Dsteps="..."
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramRun {
    /**
     * `parent` is the screen that was on top when this one was started; it receives this screen's
     * result when this one finishes.
     */
    private class Screen(val controller: ActivityController<Activity>, val intent: Intent, val parent: Activity?) {
        val activity: Activity get() = controller.get()
    }

    /**
     * Ordered by start, so the last entry is the top screen.
     */
    private val screens = ArrayList<Screen>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        // With a scale of 0, animators jump straight to their end values.
        ValueAnimator.setDurationScale(0f)
        // Old captures are deleted, so the folder only holds this run's screenshots.
        File("target/screens").deleteRecursively()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
        show("start")
        // Steps are split on ';', trimmed, and blanks are dropped. The argument is everything
        // after the first ':', so "hold:start=2" presses the view with id "start" for 2 s.
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            try { when (step.substringBefore(':')) {
                "tap" -> press(find(arg), 0.05)
                "text" -> press(findText(arg), 0.05)
                "hold" -> press(find(arg.substringBefore('=')), arg.substringAfter('=').toDouble())
                "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
                "swipe" -> swipe(arg.toInt())
                "back" -> back()
                "wait" -> idle(arg.toDouble())
                else -> error("unknown step $step")
            } } catch (e: IllegalStateException) { throw AssertionError("step ${i + 1} $step: ${e.message}") }
            show("${i + 1} $step")
        }
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task that falls due.
     */
    private fun idle(seconds: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

    private fun start(intent: Intent, parent: Activity?) {
        // An intent with no component and no activity to resolve it is only reported, and no
        // screen is pushed.
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: return println("(opens outside the program: $intent)")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent)
        // A covered screen is paused and stopped. A finishing one is left alone, because show
        // removes it.
        screens.lastOrNull()?.let { if (!it.activity.isFinishing) it.controller.pause().stop() }
        // setup() runs the activity through create, start and resume.
        screens += Screen(controller.setup(), intent, parent)
    }

    /** The root views of the windows on the top screen (its own, its dialogs and pop-ups), topmost first. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // mViews lists every root view added to a window. It is copied so that windows added later
        // do not change this list.
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        val top = screens.lastOrNull()?.activity
        val decors = screens.map { it.activity.window.decorView }
        return views.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
            .filter { v -> if (v in decors) v == top?.window?.decorView else activityOf(v).let { it == null || it == top } }
            .reversed()
    }

    private fun activityOf(v: View): Activity? {
        var c = v.context
        // Unwraps context wrappers until an Activity turns up, or until the chain ends with none.
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** The shown views of the topmost window: a dialog or pop-up keeps the finger off the windows below. */
    private fun topViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not shown is skipped along with everything below it.
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().firstOrNull()?.let { walk(it) }
        return out
    }

    private fun onScreen(v: View) = v.getGlobalVisibleRect(Rect())

    private fun find(idName: String): View {
        // An unknown name yields id 0, which the filter treats as no match.
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val found = topViews().filter { id != 0 && it.id == id }
        // A match inside the visible area is preferred, and an off-screen match comes next, so
        // that press can report why it can't be reached.
        return found.firstOrNull { onScreen(it) } ?: found.firstOrNull() ?: error("no view $idName in the top window")
    }

    /** The control showing the text (or an image described so), or the control that holds it. */
    private fun findText(text: String): View {
        val found = topViews().filter { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
        val shown = found.firstOrNull { onScreen(it) } ?: found.firstOrNull() ?: error("no text $text in the top window")
        var v: View? = shown
        // Climbs to the nearest clickable ancestor, because the text itself is often not the
        // control.
        while (v != null && !v.isClickable) v = v.parent as? View
        // A word laid over its control: the control under the word.
        val loc = IntArray(2).also { shown.getLocationInWindow(it) }
        return v ?: hitTest(shown.rootView, loc[0] + shown.width / 2, loc[1] + shown.height / 2) ?: shown
    }

    /** A finger on the centre of the view for the given seconds, after scrolling its page or list to it. */
    private fun press(v: View, seconds: Double) {
        // Every ancestor that is a RecyclerView directly inside a ViewPager2 is a pager's page
        // list. Setting the pager to the page holding the view brings a control on another page
        // into place.
        var child = v
        var p: View? = v.parent as? View
        while (p != null) {
            val pager = p.parent as? ViewPager2
            // A negative position means the child is not an adapter item, so nothing is turned.
            if (p is RecyclerView && pager != null) p.getChildAdapterPosition(child).takeIf { it >= 0 }?.let { pager.setCurrentItem(it, false) }
            child = p
            p = p.parent as? View
        }
        // The looper is idled so the new page is laid out before the view asks to be scrolled into
        // sight.
        shadowOf(Looper.getMainLooper()).idle()
        // Asks scrolling ancestors to bring the whole view into sight at once, without a smooth
        // scroll.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val visible = Rect()
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        val x = loc[0] + v.width / 2f
        val y = loc[1] + v.height / 2f
        // The checks run in order (size, then visibility, then cover), so the message names the
        // first reason the finger can't reach.
        check(v.width > 0 && v.height > 0) { "${name(v)} has no size (${v.width}x${v.height})" }
        check(v.getGlobalVisibleRect(visible) && visible.contains(x.toInt(), y.toInt())) { "${name(v)} is off screen" }
        val hit = hitTest(v.rootView, x.toInt(), y.toInt())
        // Another clickable view at the centre is allowed if it is the view itself, a child of it,
        // or one of its ancestors.
        check(hit == null || hit == v || isInside(hit, v) || isInside(v, hit)) { "${name(v)} lies under ${name(hit!!)}" }
        val t = SystemClock.uptimeMillis()
        // Events go to the window root in window coordinates, and the views route them as a real
        // touch would. With 0.05 s between down and up it is a tap; longer holds it down.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(seconds)
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun isInside(child: View, parent: View): Boolean {
        // Walks up the parents of `child`, so a view is never inside itself.
        var c: Any? = child.parent
        while (c is View) { if (c == parent) return true; c = c.parent }
        return false
    }

    /** The topmost clickable view at (x, y) of the window. */
    private fun hitTest(v: View, x: Int, y: Int): View? {
        // Rejects hidden views and any point outside this view's window rectangle.
        if (!v.isShown) return null
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        if (x < loc[0] || y < loc[1] || x >= loc[0] + v.width || y >= loc[1] + v.height) return null
        // Children are tried last to first, topmost drawn first, and the deepest clickable view at
        // the point wins over its parents.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hitTest(v.getChildAt(i), x, y)?.let { return it }
        return if (v.isClickable) v else null
    }

    private fun name(v: View): String = try {
        // Ids without a resource entry make getResourceEntryName throw, and the name then falls
        // back to the class name.
        if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName + ((v as? TextView)?.let { " \"${it.text}\"" } ?: "")
    } catch (e: Exception) { v.javaClass.simpleName }

    /** A swipe on the screen's main pager to page n, where the pager lets a finger turn it. */
    private fun swipe(n: Int) {
        // Takes the first ViewPager2 in tree order, which is the outermost one.
        val pager = topViews().filterIsInstance<ViewPager2>().firstOrNull() ?: error("no pager on screen")
        check(pager.isUserInputEnabled) { "the pager takes no swipe" }
        // Sets the page as a smooth scroll, then allows a second for it to settle.
        pager.currentItem = n
        idle(1.0)
    }

    /** The back key, to the top window: a dialog or pop-up first, else the screen. */
    private fun back() {
        // Without any window there is nothing to press. Otherwise down and up are sent as one
        // quick press.
        val root = roots().firstOrNull() ?: return
        val t = SystemClock.uptimeMillis()
        root.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
        root.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
    }

    private fun show(label: String) {
        // Five rounds, because a screen started or finished in one round can start or finish
        // another in the next.
        repeat(5) {
            // Room and coroutines work on background threads in real time: give them a moment.
            Thread.sleep(60)
            shadowOf(Looper.getMainLooper()).idle()
            var next = shadowOf(app).nextStartedActivity
            while (next != null) {
                // Each newly started screen gets the current top as its parent before it goes onto
                // the stack itself.
                start(next, screens.lastOrNull()?.activity)
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
            }
            // A finished screen hands its result to the one that started it, which comes back.
            val done = screens.filter { it.activity.isFinishing }
            done.forEach { s ->
                screens.remove(s)
                // A result is delivered only if there is a parent and the intent names its
                // component. receiveResult throws when no matching start-for-result was recorded,
                // and that case is skipped.
                if (s.parent != null && s.intent.component != null) try {
                    shadowOf(s.parent).receiveResult(s.intent, shadowOf(s.activity).resultCode, shadowOf(s.activity).resultIntent)
                } catch (e: RuntimeException) { /* not started for a result */ }
                // The finished screen is taken through its remaining lifecycle steps.
                s.controller.pause().stop().destroy()
            }
            // Only the screen now on top comes back, restarted and then resumed.
            if (done.isNotEmpty()) screens.lastOrNull()?.controller?.restart()?.resume()
        }
        // A user looks once a page turn or a scroll has settled.
        idle(0.3)
        val top = screens.lastOrNull() ?: return println("[$label] no screen left")
        // Only shown, on-screen, non-blank texts in the top window are listed, with line breaks
        // flattened to spaces.
        val texts = topViews().filter { it is TextView && onScreen(it) && it.text.isNotBlank() }.map { (it as TextView).text.toString().replace('\n', ' ') }
        // More than one root means a dialog or pop-up is over the screen.
        println("[$label] ${top.activity.javaClass.simpleName}${if (roots().size > 1) " (+ a window over it)" else ""}: ${texts.joinToString(" | ")}")
        val root = roots().firstOrNull() ?: return
        // A root with no size can't be drawn into a bitmap, so no capture is made.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Runs of other characters become '_' and the name is cut to 40 characters, so "3
            // tap:start" saves as "3_tap_start.png". Equal labels overwrite each other.
            val file = File("target/screens/${label.replace(Regex("[^A-Za-z0-9]+"), "_").take(40)}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
