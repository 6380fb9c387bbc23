/*
 * Checks the label picker that the add-schedule screen starts for a result inside
 * FragmentContainerActivity. The picker lists the labels stored in the database with the screen's
 * current label marked, and tapping a row returns that label. Here the picker's result code and
 * intent are passed back to the add screen through receiveResult.
 */
package com.bririvik.fqsa.module.schedule

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHolder
import app.database.Label
import com.bririvik.fqsa.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentContainerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleLabelFragmentTest {

    @Test
    fun listsTheLabelsMarksTheCurrentAndReturnsTheTappedOne() {
        runBlocking {
            withContext(Dispatchers.IO) { DatabaseHolder.dataBase.labelDao().insertAll(listOf(Label(1, "学习"), Label(2, "工作"))) }
        }
        val app = RuntimeEnvironment.getApplication()
        val add = Robolectric.buildActivity(AddScheduleActivity::class.java, Intent(app, AddScheduleActivity::class.java)).setup().get()
        // Set before the click so that the picker is started with the current label already
        // chosen.
        add.selectedLabel = "工作"
        add.findViewById<android.view.View>(R.id.label_btn).performClick()
        val started = shadowOf(add).nextStartedActivityForResult
        // The picker is built from the very intent the add screen started.
        val picker = Robolectric.buildActivity(FragmentContainerActivity::class.java, started.intent).setup().get()

        val list = picker.window.decorView.find<RecyclerView>()!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as CommonAdapter<Label>
        // Waits until the list holds both stored labels.
        waitUntil("the labels") { adapter.currentList.size == 2 }
        assertEquals(listOf("学习" to false, "工作" to true), adapter.currentList.map { it.label to it.selected })

        var row: RecyclerView.ViewHolder? = null
        waitUntil("the first row") { row = list.findViewHolderForAdapterPosition(0); row != null }
        // Tapping the first row, 学习, sets RESULT_OK on the picker.
        row!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(add).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("学习", add.findViewById<TextView>(R.id.label_tv).text.toString())
    }
}
