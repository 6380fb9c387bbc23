/*
 * Hosts the main horizontal three-page pager: the schedule on the left, the vertical home pager in
 * the middle and the mine page on the right. It opens on the middle page. It implements
 * FragmentCallBack, so the nested home pager can switch horizontal swiping off and on, and it also
 * implements PageStateProvider. When it is started through start with fromRest true and the
 * AD_FOR_MAIN ad switch is on, it builds an interstitial helper and auto-shows an ad.
 */
package com.bririvik.fqsa.home2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.bririvik.fqsa.CalenderHelp
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.ActivityMainBinding
import com.bririvik.fqsa.home.MainViewModel
import com.bririvik.fqsa.mine.MineFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseVMActivity<ActivityMainBinding, MainViewModel>(), FragmentCallBack,
    PageStateProvider {

    override val mViewModel: MainViewModel by viewModel()

    private var mInterstitialAdHelper: InterstitialAdHelper? = null

    /**
     * The order of this list fixes the positions the page-change callback checks: 0 is the
     * schedule, 1 is the home pager and 2 is the mine page.
     */
    val childFragments = mutableListOf<Fragment>()

    val fragmentAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return childFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return childFragments[position]
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Both conditions must hold for the ad to run. A launching intent without the from_rest
        // extra counts as false, so no ad is requested.
        if (AdOptionUtil.adIsShow("AD_FOR_MAIN") && intent.getBooleanExtra("from_rest", false)) {
            preInterAdInfo()
        }
        val (weekStartDate,weekStartLong) = CalenderHelp.getWeekStartTime()
        val (weekEndDate,weekEndLong) = CalenderHelp.getWeekEndTime()
        childFragments.apply {
            add(MainScheduleFragment())
            add(HomePageViewPage())
            add(MineFragment())
        }
        mViewBinding.viewPage.apply {
            adapter = fragmentAdapter
            offscreenPageLimit = childFragments.size
            // Starting at index 1 puts the user on the home pager, one swipe away from either edge
            // page.
            currentItem = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.viewPage.setTouchFeedBack()
                    // Reaching an edge page writes false under first_left or first_right through
                    // spPutCommit. Landing on the middle page writes nothing.
                    if (position == 0) {
                        this@MainActivity.spPutCommit("first_left", false)
                    }
                    if (position == 2) {
                        this@MainActivity.spPutCommit("first_right", false)
                    }
                }

            })
        }

    }

    /**
     * Called from HomePageViewPage when its home page is selected. isUserInputEnabled only gates
     * user swipes, so setting currentItem in code still works while swiping is disabled.
     */
    override fun enableScroll() {
        mViewBinding.viewPage.isUserInputEnabled = true
    }

    override fun disableScroll() {
        mViewBinding.viewPage.isUserInputEnabled = false
    }

    override fun fragmentFinish() {
        finish()
    }

    //预请求插屏广告
    fun preInterAdInfo() {
        // The helper is created once and then reused, so a repeated call only triggers another
        // autoShow on the same instance.
        if (mInterstitialAdHelper == null) {
            mInterstitialAdHelper = InterstitialAdHelper(this, this, null)
        }
        // The ad width is 80% of the screen width, multiplied before dividing. For example, a
        // width of 1080 gives 1080 * 8 / 10 = 864.
        mInterstitialAdHelper?.autoShow("YOUR_TOPON_PLACEMENT_ID", resources.displayMetrics.widthPixels * 8 / 10, null)
    }

    /**
     * Exposed through PageStateProvider. It starts as FOREGROUND, becomes BACKGROUND in onPause,
     * and returns to FOREGROUND in onResume.
     */
    private var mPageState = PageState.FOREGROUND
    override fun getPageState(): PageState
        = mPageState

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP combined with FLAG_ACTIVITY_SINGLE_TOP closes any activities
         * above an existing MainActivity in the task and delivers the intent to that instance
         * instead of creating a new one. The any argument is passed straight to
         * IntentStarter.create.
         */
        fun start(any: Any, fromRest: Boolean) {
            IntentStarter.create(any)
                .withFlag(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withData("from_rest", fromRest)
                .startActivity(MainActivity::class.java)
        }
    }

}
