package run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start here, not a test: launches the manifest's launcher activity as Android does
 * and runs the steps given as -Dsteps="tap:viewId;type:viewId=text;back;wait:2", following every
 * activity the program starts. After each step it prints the visible texts of the screen and saves
 * a screenshot under target/screens. Run: mvn test -Dtest=ProgramRun -Dsteps="..."
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramRun {
    private val screens = ArrayList<Activity>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show("start")
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val (verb, arg) = (step.trim() + ":").split(':', limit = 2).let { it[0] to it[1].removeSuffix(":") }
            val top = screens.last()
            when (verb) {
                "tap" -> find(top, arg).performClick()
                "type" -> (find(top, arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
                "back" -> top.onBackPressed()
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(arg.toLong()))
                else -> error("unknown step $step")
            }
            show("${i + 1} $step")
        }
    }

    private fun start(intent: Intent) {
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        screens += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    private fun find(activity: Activity, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return activity.window.decorView.findViewById(id) ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    private fun show(label: String) {
        shadowOf(Looper.getMainLooper()).idle()
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (next != null) {
            start(next)
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        screens.removeAll { it.isFinishing || it.isDestroyed }
        val top = screens.lastOrNull() ?: return println("[$label] no screen left")
        val texts = ArrayList<String>()
        collect(top.window.decorView, texts)
        println("[$label] ${top.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        val root = top.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${label.replace(Regex("[^A-Za-z0-9]+"), "_")}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
