/*
 * Onboarding pager that shows one page per entry of imageResIds, with the title and description
 * taken from the arrays at the same index. onActivityCreated binds this fragment and its view
 * model to the layout. It then builds the adapter, adds a page listener that switches buttonText
 * on the last page, and wires the button to step forward or leave. The three arrays must keep the
 * same length, because getCount reads only imageResIds.
 */
package com.bririvik.fqsa.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.FragmentGuideBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    /**
     * This is the label observed by the layout. onPageSelected sets the final-page text on the
     * last index and restores this initial text on any other index.
     */
    val buttonText = ObservableField<String>("下一步")

    override fun isSupportToolbar() = false

    override fun getViewModel() = viewModel.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(requireActivity())
        binding.setPage(this)
        binding.viewModel = viewModel.value
        binding.lifecycleOwner = this
        // With 4 images the limit is 3, so every page stays attached once it is created. Because
        // destroy is empty, pages are never removed from the container.
        binding.viewPager.offscreenPageLimit = imageResIds.size - 1
        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            override fun getCount() = imageResIds.size

            override fun hydrate(container: ViewGroup, position: Int): Any {
                // The inflated view is added to the container here and returned as the page
                // object, which isViewFromObject compares by equality.
                val itemView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_guide, null, false)
                itemView.findViewById<ImageView>(R.id.image)!!.setImageResource(imageResIds[position])
                itemView.findViewById<TextView>(R.id.title)!!.text =
                    titles[position]
                itemView.findViewById<TextView>(R.id.tv_desc)!!.text =
                    descriptions[position]
                container.addView(itemView)
                return itemView
            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun populate(container: ViewGroup, item: Any, position: Int) {
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With 4 images the last index is 3, so only page 3 shows the final label.
                if (position == imageResIds.size - 1) {
                    buttonText.set("立即体验")
                } else {
                    buttonText.set("下一步")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Turns to the next page; on the last page it opens the membership page, which returns to
        // the main screen when closed.
        binding.ensureButton.setOnClickListener {
            // Incrementing currentItem fires onPageSelected, which updates the label on the newly
            // shown page.
            if (binding.viewPager.currentItem < imageResIds.size - 1) {
                binding.viewPager.currentItem++
            } else {
                MemberFragment.MemberNavigator.start(this, true)
                // Finishing after the navigator call means pressing back cannot return to the
                // guide.
                requireActivity().finish()
            }
        }

    }

    /**
     * This is assigned at construction, even though it is declared below onActivityCreated. The
     * Koin view model is resolved on the first read of value.
     */
    private val viewModel: Lazy<GuideViewModel> = viewModel<GuideViewModel>()

    private val imageResIds = arrayOf(
        R.mipmap.bg_onboard_1x,
        R.mipmap.bg_onboard_2x,
        R.mipmap.bg_onboard_3x,
        R.mipmap.bg_onboard_4x
    )

    private val titles = arrayOf(
        "欢迎来到番茄上岸",
        "超可爱的番茄成就",
        "属于你的专注报告",
        "计划满满的待办"
    )
    private val descriptions = arrayOf(
        "番茄上岸是一款依托于“番茄工作法”的自律软件，你是否还在因拖延症而烦恼？快来番茄上岸吧，在这里有你看得见的改变，番茄上岸和你一起顶峰相见！",
        "每次完成一个专注后，你就会获得一个超可爱的小番茄，每获得一个小番茄都会累积起来，让你的努力有超棒的成就感体验！",
        "番茄上岸针对每一个用户都有专属的专注报告，通过报告可以轻松了解每天的专注时间分别用在哪里，高效复盘，宏观统计满满的成就感！",
        "每天进行计划待办，对自己的时间进行一个规划，高效管理你的习惯和目标，井井有条，落落大方，用自律和坚持获得每天的小番茄！"
    )

}
