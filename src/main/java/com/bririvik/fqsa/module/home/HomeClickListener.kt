/*
 * Dispatches on action to one of three targets, and vibrates first on every tap. Each target is
 * held only by the constructor that sets it, and the private constructor keeps the other two
 * references null.
 */
package com.bririvik.fqsa.module.home

import android.view.View
import com.bririvik.fqsa.module.mine.account.AccountManageFragment
import com.bririvik.fqsa.module.mine.member.adapter.ImageAdapter
import com.bririvik.fqsa.module.schedule.AddScheduleActivity
import com.bririvik.fqsa.module.schedule.ScheduleLabelFragment
import com.rainy.dialog.bottomDialog
import com.welsalia.base.util.IntentBuilder
import ui.font.vibrateIfEnabled

/**
 * Clicks told apart by the constructor used:
 * - background music (StartTaskActivity, 2): opens the music dialog;
 * - back (AccountManageFragment, 3): closes the page;
 * - schedule label (AddScheduleActivity, 4): opens the label picker, whose choice comes back as
 *   request 4001.
 */
class HomeClickListener private constructor(
    private val action: Int,
    private val startTaskActivity: StartTaskActivity?,
    private val addScheduleActivity: AddScheduleActivity?,
    private val fragment: AccountManageFragment?
) : View.OnClickListener {

    /**
     * The action must fit the constructor: HomeClickListener(activity, 3) would reach fragment!!
     * with fragment null and throw NullPointerException.
     */
    constructor(activity: StartTaskActivity, action: Int) : this(action, activity, null, null)

    constructor(fragment: AccountManageFragment, action: Int) : this(action, null, null, fragment)

    constructor(activity: AddScheduleActivity, action: Int) : this(action, null, activity, null)

    /** A banner image of the membership page: the tap only gives its feedback. */
    constructor(action: Int, adapter: ImageAdapter, item: Int) : this(0, null, null, null)

    override fun onClick(v: View) {
        // The vibration comes before the when, so even an action no branch matches still gives the
        // tap feedback.
        v.vibrateIfEnabled()
        // Actions other than 2, 3 and 4, such as 0, fall through with no further effect.
        when (action) {
            // 背景音乐
            2 -> bottomDialog(MusicDialogConfigurer(startTaskActivity!!)).show(startTaskActivity)

            // 日程标签：当前标签作为 "label" 传给选择页
            4 -> IntentBuilder(addScheduleActivity!!)
                .activityForResult(4001)
                .putExtra("label", addScheduleActivity.selectedLabel)
                .startFragment(ScheduleLabelFragment::class.java)

            // 返回
            3 -> fragment!!.pop()
        }
    }
}
