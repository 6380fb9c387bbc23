/*
 * Hosts three pages in a ViewPager2 (schedule, home and mine) and opens on home. Selecting the
 * left or right page sets a "first_left" or "first_right" preference to false, and every page
 * change calls vibrateIfEnabled. Touch events reach the listeners in the shared touchListeners
 * list before normal dispatch. Callbacks can lock and unlock swiping or close the activity.
 */
package com.bririvik.fqsa.module.main

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.main.AhzyMainActivity
import com.bririvik.fqsa.databinding.ActivityMainBinding
import com.bririvik.fqsa.module.home.HomeViewPageFragment
import com.bririvik.fqsa.module.mine.MineFragment
import com.bririvik.fqsa.module.schedule.ScheduleFragment
import ui.font.vibrateIfEnabled
import org.koin.androidx.viewmodel.ext.android.getViewModel
import preference.PreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ViewModelOwner

class MainActivity : AhzyMainActivity(), FragmentCallBack,
    MainViewModel.PropChangeListener {

    companion object {
        /**
         * Held in the companion object, so one list serves every MainActivity instance.
         */
        val touchListeners = ArrayList<TouchListener>()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Makes this activity the view model's property-change listener.
        viewModelLazy.value.propChangeListener = this


        // The order fixes the page indices (0 schedule, 1 home, 2 mine), which currentItem = 1 and
        // the position checks below rely on.
        fragments.add(ScheduleFragment())
        fragments.add(HomeViewPageFragment())
        fragments.add(MineFragment())

        (getViewBind() as ActivityMainBinding).viewPage.adapter = fragmentAdapterLazy.value
        (getViewBind() as ActivityMainBinding).viewPage.offscreenPageLimit = fragments.size
        (getViewBind() as ActivityMainBinding).viewPage.currentItem = 1
        (getViewBind() as ActivityMainBinding).viewPage.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (getViewBind() as ActivityMainBinding).viewPage.vibrateIfEnabled()
                if (position ==0) {
                    PreferenceUtil.put(this@MainActivity, "first_left", false)
                }
                if (position == 2) {
                    PreferenceUtil.put(this@MainActivity, "first_right", false)
                }
            }
        })
    }


    override fun onPropChanged(index: Int) {}

    /**
     * Swiping stays off until onReset turns user input back on.
     */
    override fun onDisableSwipe() {
        (getViewBind() as ActivityMainBinding).viewPage.isUserInputEnabled = false
    }

    override fun onCloseRequested() {
        finish()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    interface TouchListener {
        fun onTouchEvent(event: MotionEvent)
    }
    /**
     * Each listener sees the event before the normal dispatch, whose result is returned. A null
     * event reaches no listener.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        touchListeners.forEach { listener ->
            ev?.let { listener.onTouchEvent(it) }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onReset() {
         (getViewBind() as ActivityMainBinding).viewPage.isUserInputEnabled = true
    }


    /**
     * Created without thread-safety locking, so only one thread should touch it. The view model is
     * resolved through Koin with this activity's ViewModelStore as its owner.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            null,
            null,
            { ViewModelOwner(viewModelStore) },
            MainViewModel::class,
            null
        )
    }


    val fragments = ArrayList<Fragment>()

    /**
     * The adapter hands out the fragment instances already in the list rather than creating new
     * ones, so the list must be filled before the pager first asks for a page.
     */
    private val fragmentAdapterLazy = lazy {
        object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int = fragments.size
        }
    }

    object MainLauncher {

        /**
         * @param fromRest 是否是休息页
         */
        fun launchMain(context: Any, fromRest: Boolean) {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and removes the
            // activities above it instead of stacking a new copy.
            IntentBuilder(context)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("from_rest", fromRest)
                .startActivity<MainActivity>()
        }
    }


}
