/*
 * Robolectric test of the account page. Its rows open a confirm dialog; cancel keeps the user, and
 * confirming logout clears AhzyCommon's user, posts one UserLogoutEvent and finishes the hosting
 * activity. The test object itself registers on the default EventBus and collects events in a
 * list. It is unregistered after each test, so the bus does not go on delivering to a finished
 * instance.
 */
package com.bririvik.fqsa.module.mine.account

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import event.UserLogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountManageFragmentTest {

    /**
     * Filled by onLogout and checked only after the wait for the activity to finish.
     */
    private val events = ArrayList<UserLogoutEvent>()

    /**
     * In EventBus's default thread mode, the event is delivered on the thread that posts it.
     */
    @Subscribe
    fun onLogout(event: UserLogoutEvent) {
        events += event
    }

    @After
    fun signOut() {
        AhzyCommon.logout()
        EventBus.getDefault().unregister(this)
    }

    private fun open(): Pair<FragmentActivity, AccountManageFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, AccountManageFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // single() fails if the container holds no such fragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AccountManageFragment>().single()
        return activity to page
    }

    /** Taps the row tagged binding_[n] and returns the texts of the dialog it opens. */
    private fun openDialog(page: AccountManageFragment, n: Int): Pair<CommonBindDialog<*>, List<String>> {
        (page.binding.root as ViewGroup).getChildAt(n).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is a child fragment of the page, so it is looked up in the page's child
        // fragment manager.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val root = dialog.requireView() as ViewGroup
        // Assumes every child of the dialog root is a TextView, in the order title, message,
        // cancel, confirm.
        return dialog to (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun rowsOpenTheConfirmDialogAndConfirmLogsOut() {
        EventBus.getDefault().register(this)
        AhzyCommon.setUser(User(nickName = "番茄"))
        val (activity, page) = open()

        // The delete-account row asks in deletion wording; cancel keeps the user.
        val (deletion, deletionTexts) = openDialog(page, 2)
        assertEquals(listOf("温馨提示", "是否确认注销该账号，注销后该账号所有信息将丢失", "取消", "注销"), deletionTexts)
        // Child 2 is the cancel text.
        deletion.requireView().let { (it as ViewGroup).getChildAt(2).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // After cancel, the page is still not in logout mode and the user is still set.
        assertFalse(page.isLogoutMode)
        assertNotNull(AhzyCommon.currentUser)

        // The logout row asks in logout wording; confirm signs out, tells listeners and closes.
        val (logout, logoutTexts) = openDialog(page, 1)
        assertEquals(listOf("温馨提示", "是否确认退出当前账号？", "取消", "退出"), logoutTexts)
        (logout.requireView() as ViewGroup).getChildAt(3).performClick()
        // Logout completes asynchronously. The loop idles 20 ms at a time, at most 50 times (about
        // a second), before the checks.
        var tries = 0
        while (!activity.isFinishing && tries++ < 50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertNull(AhzyCommon.currentUser)
        assertEquals(1, events.size)
        assertTrue(activity.isFinishing)
    }
}
