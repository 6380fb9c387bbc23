/*
 * Builds a vertical two-page pager, with the home page above the report page, and tells the host
 * activity when to lock its own swiping. In MainActivity this fragment is the middle page of the
 * horizontal outer pager. In onActivityCreated it casts the host to FragmentCallBack, fills
 * childFragments and binds them through fragmentAdapter, which reads that list for both the page
 * count and each page. Selecting the report page writes a preference flag and calls disableScroll,
 * so the outer pager stops taking swipes. Going back to the home page calls enableScroll.
 */
package com.bririvik.fqsa.home2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.ktx.spPutCommit
import com.bririvik.fqsa.base.MYBaseFragment
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.ActivityMainBinding
import com.bririvik.fqsa.home.MainViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageViewPage : MYBaseFragment<ActivityMainBinding, MainViewModel>() {

    override val mViewModel: MainViewModel by viewModel()

    var activityCallBack: FragmentCallBack? = null

    val childFragments = mutableListOf<Fragment>()

    /**
     * Both methods read childFragments, so the list must be filled before the adapter is attached
     * to the pager.
     */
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
        QMUIStatusBarHelper.translucent(requireActivity())
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the host activity does not implement FragmentCallBack.
        activityCallBack = requireActivity() as FragmentCallBack

        childFragments.apply {
            add(HomePageFragment())
            add(MainReportFragment())
        }

        mViewBinding.viewPage.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = fragmentAdapter
            // A limit equal to the page count, here 2, keeps both pages created, so neither is
            // rebuilt when paging back.
            offscreenPageLimit = childFragments.size
            currentItem = 0
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.viewPage.setTouchFeedBack()
                    // Position 1 is MainReportFragment, the second entry added above. Any other
                    // position re-enables swiping in the outer pager.
                    if (position == 1) {
                        this@HomePageViewPage.spPutCommit("fist_bottom", false)
                        activityCallBack?.disableScroll()
                    } else {
                        activityCallBack?.enableScroll()
                    }
                }
            })
        }
    }

}
