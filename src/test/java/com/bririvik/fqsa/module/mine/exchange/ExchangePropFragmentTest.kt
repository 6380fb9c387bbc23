/*
 * Robolectric tests of the prop-exchange page, which seeds six props into Room on its first open.
 * It shows the tomatoes left to spend and lets the user buy or use a prop. Tomatoes left are the
 * succeeded task records minus the cost of every owned prop. The tests write records directly,
 * open the page in FragmentContainerActivity, and poll with waitFor because the view model works
 * with Room off the main thread. Using a prop posts a ChangePropEvent with its index, which this
 * test object collects while it is registered on the default bus.
 */
package com.bririvik.fqsa.module.mine.exchange

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.database.DatabaseHolder
import app.database.PropItem
import app.database.TaskRecord
import com.bririvik.fqsa.R
import com.welsalia.base.ktx.sp
import com.welsalia.base.util.FragmentContainerActivity
import event.ChangePropEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExchangePropFragmentTest {

    /**
     * Indexes of received ChangePropEvents, in arrival order.
     */
    private val events = ArrayList<Int>()

    @Subscribe
    fun onPropChanged(event: ChangePropEvent) {
        events += event.index
    }

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private val dao get() = DatabaseHolder.dataBase.exchangePropDao()

    /** Stores [succeeded] finished tomatoes and [failed] abandoned ones. */
    private fun records(succeeded: Int, failed: Int = 0) = runBlocking {
        // The first `succeeded` records get true (it < succeeded) and the rest false, so failed
        // ones never count.
        repeat(succeeded + failed) {
            DatabaseHolder.dataBase.taskRecordDao().insert(
                TaskRecord(0, 1, "专注", System.currentTimeMillis(), it < succeeded, "25", 0L, 1500L, true, 0L))
        }
    }

    /** Idles the main looper, letting the database work finish, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        // At most 100 rounds of 20 ms (about two seconds), then one last assert.
        while (!done() && tries++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    private fun open(props: Int = 6): Pair<FragmentActivity, ExchangePropFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, ExchangePropFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ExchangePropFragment>().single()
        // Waits until the view model holds the expected number of props: 6 after seeding, or as
        // many as the test inserted.
        waitFor { page.viewModel.props.value?.size == props }
        return activity to page
    }

    private fun count(page: ExchangePropFragment) = page.binding.tvTomatoCount.text.toString()

    private fun statuses(page: ExchangePropFragment): List<String> {
        val list = page.binding.recyclerView
        // Lets the list lay out its rows first; all six holders must be bound, or the !! fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return (0 until 6).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.btn_exchange).text.toString()
        }
    }

    private fun tap(page: ExchangePropFragment, position: Int) =
        page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Sorted by index, so list positions match prop order.
     */
    private fun props() = runBlocking { dao.findAll() }.sortedBy { it.index }

    @Test
    fun seedsSixPropsBuysWithTomatoesAndPutsOwnedOnesToUse() {
        EventBus.getDefault().register(this)
        // 700 succeeded and 3 failed records give 700 tomatoes, since failed records do not count.
        records(700, failed = 3)
        val (activity, page) = open()
        assertEquals(listOf(0, 200, 500, 700, 900, 1000), props().map { it.number })
        // Only the first prop, costing 0, starts in use.
        assertEquals(listOf(true, false, false, false, false, false), props().map { it.use })
        waitFor { count(page) == "当前番茄数量：700" }
        // The 900 and 1000 props cost more than 700, so they get a different label from the three
        // props within reach.
        assertEquals(listOf("已拥有", "可兑换", "可兑换", "可兑换", "等级不符", "等级不符"), statuses(page))

        // Buying the 500 prop leaves 200: the 700 prop is out of reach now.
        tap(page, 2)
        waitFor { count(page) == "当前番茄数量：200" }
        assertEquals(listOf(true, false, true, false, false, false), props().map { it.own })
        // With 200 left, the 700 prop is now out of reach, while the 200 prop can still be bought.
        assertEquals(listOf("已拥有", "可兑换", "已拥有", "等级不符", "等级不符", "等级不符"), statuses(page))

        // Too few tomatoes: refused, nothing owned.
        tap(page, 3)
        waitFor { ShadowToast.getTextOfLatestToast() == "当前兑换数量不足，请继续加油~" }
        assertEquals(false, props()[3].own)

        // Using the owned prop takes the use from the first one.
        tap(page, 2)
        waitFor { events == listOf(2) }
        waitFor { props().map { it.use } == listOf(false, false, true, false, false, false) }
        assertEquals(2, activity.sp().getInt("sp_current_prop_index", 0))

        // Seeding happens once: a new page keeps what was bought.
        val (_, again) = open()
        assertEquals(6, props().size)
        waitFor { count(again) == "当前番茄数量：200" }
    }

    @Test
    fun remainingTomatoesAreSucceededRecordsLessTheCostOfOwnedProps() {
        // 150 succeeded records; the 40 failed ones are ignored.
        records(150, failed = 40)
        runBlocking {
            // Props already in the table stop the seeding, so open waits for just these three.
            dao.insert(PropItem(1, 0, "icon_task_good_00", 0, own = true, use = true))
            dao.insert(PropItem(2, 100, "icon_task_good_01", 1, own = true, use = false))
            dao.insert(PropItem(3, 500, "icon_task_good_02", 2, own = false, use = false))
        }
        val (_, page) = open(props = 3)
        // 150 − 0 − 100 = 50: the owned props at 0 and 100 are subtracted, and the unowned 500
        // prop is not.
        waitFor { count(page) == "当前番茄数量：50" }
        // Spent more than earned: none left to spend, never a negative count.
        runBlocking { dao.update(PropItem(3, 500, "icon_task_good_02", 2, own = true, use = false)) }
        assertEquals(0, runBlocking { page.viewModel.computeRemainingCount() })
        assertEquals(3, props().size)
    }
}
