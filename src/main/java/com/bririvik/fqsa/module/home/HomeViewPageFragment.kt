/*
 * Shows two pages, HomeFragment then ReportFragment, in a vertical ViewPager2 that is built in
 * onActivityCreated. The host activity is cast to FragmentCallBack, and each page change calls
 * back into it, so the activity can react to which page is showing. The fragment also registers
 * itself as the MainViewModel property listener, but its onPropChanged does nothing.
 */
package com.bririvik.fqsa.module.home

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bririvik.fqsa.databinding.FragmentHomeViewpagerBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.main.FragmentCallBack
import com.bririvik.fqsa.module.main.MainViewModel
import ui.font.vibrateIfEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.PreferenceUtil

class HomeViewPageFragment : MYBaseFragment<FragmentHomeViewpagerBinding, MainViewModel>(),
    MainViewModel.PropChangeListener {

    override val mViewModel get() = mainViewModel


    private val mainViewModel by viewModel<MainViewModel>()


    private var fragmentCallBack: FragmentCallBack? = null

    private val fragmentAdapter by lazy {
        object : FragmentStateAdapter(this@HomeViewPageFragment) {
            override fun getItemCount(): Int {
                return fragments.size
            }
            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return fragments[position]
            }
        }
    }

    /**
     * It is cleared before it is filled, so running onActivityCreated again rebuilds the two pages
     * instead of appending a second pair.
     */
    private val fragments = arrayListOf<androidx.fragment.app.Fragment>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainViewModel.propChangeListener = this

        // This cast throws ClassCastException if the host activity does not implement
        // FragmentCallBack.
        fragmentCallBack = requireActivity() as FragmentCallBack

        fragments.clear()
        fragments.add(HomeFragment())
        fragments.add(ReportFragment())

        mViewBinding.viewPage.orientation = ViewPager2.ORIENTATION_VERTICAL
        mViewBinding.viewPage.adapter = fragmentAdapter
        // The limit equals the page count, which is 2, so the page that is not showing is kept
        // alive rather than destroyed.
        mViewBinding.viewPage.offscreenPageLimit = fragments.size
        mViewBinding.viewPage.currentItem = 0

        mViewBinding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinding.viewPage.vibrateIfEnabled()
                // Reaching the report page clears the "fist_bottom" flag and calls onDisableSwipe. Every
                // other page calls onReset.
                if (position == 1) {
                    PreferenceUtil.put(this@HomeViewPageFragment, "fist_bottom", false)
                    fragmentCallBack?.onDisableSwipe()
                } else {
                    fragmentCallBack?.onReset()
                }
            }
        })

    }

    override fun onPropChanged(propId: Int) {

    }

}
