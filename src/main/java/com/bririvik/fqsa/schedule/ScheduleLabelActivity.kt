/*
 * Lets the user pick one of eight fixed schedule labels and return it to the calling screen. Each
 * row is an included layout with a title, a content view used as the selection mark, and a
 * clickable mergeLayout. Tapping a row hides every mark, shows that row's mark, stores the row's
 * title string in selectLabel and finishes with RESULT_OK and that string as an extra. The back
 * button and the back key finish without setting a result, so no label is returned.
 */
package com.bririvik.fqsa.schedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMActivity
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.ScheduleLabelActivityBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleLabelActivity : BaseVMActivity<ScheduleLabelActivityBinding, AppBaseViewModel>() {

    override val mViewModel: AppBaseViewModel by viewModel()

    /**
     * Stays null until a row is tapped; closeResult is the only reader.
     */
    private var selectLabel: String? = null

    companion object {
        /**
         * Extra key under which closeResult stores the chosen label.
         */
        val SELECT_LABEL = "SELECT_LABEL"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Makes the status bar translucent and switches it to dark icons for a light background.
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.back.setOnClickListener {
            it.setTouchFeedBack()
            backResult()
        }

        mViewBinding.coding.title.text = "敲代码"
        mViewBinding.absorbed.title.text = "专注"
        mViewBinding.study.title.text = "学习"
        mViewBinding.work.title.text = "工作"
        mViewBinding.read.title.text = "阅读"
        mViewBinding.fitness.title.text = "健身"
        mViewBinding.eat.title.text = "干饭"
        mViewBinding.sleep.title.text = "午休"
        // Hides all eight marks so no row appears selected when the screen opens.
        initSelectStatus()


        // Every row handler runs the same steps in this order. The marks are cleared, this row's
        // mark is shown, and selectLabel is assigned before closeResult, because closeResult reads
        // that field when it builds the intent.
        mViewBinding.coding.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.coding.content.visibility = View.VISIBLE
            selectLabel = "敲代码"
            closeResult()
        }

        mViewBinding.absorbed.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.absorbed.content.visibility = View.VISIBLE
            selectLabel = "专注"
            closeResult()
        }

        mViewBinding.study.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.study.content.visibility = View.VISIBLE
            selectLabel = "学习"
            closeResult()
        }

        mViewBinding.work.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.work.content.visibility = View.VISIBLE
            selectLabel = "工作"
            closeResult()
        }

        mViewBinding.read.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.read.content.visibility = View.VISIBLE
            selectLabel = "阅读"
            closeResult()
        }

        mViewBinding.fitness.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.fitness.content.visibility = View.VISIBLE
            selectLabel = "健身"
            closeResult()
        }

        mViewBinding.eat.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.eat.content.visibility = View.VISIBLE
            selectLabel = "干饭"
            closeResult()
        }

        mViewBinding.sleep.mergeLayout.setOnClickListener {
            it.setTouchFeedBack()
            initSelectStatus()
            mViewBinding.sleep.content.visibility = View.VISIBLE
            selectLabel = "午休"
            closeResult()
        }
    }

    /**
     * Sets each mark to INVISIBLE rather than GONE, so rows keep their layout size when the mark
     * is hidden.
     */
    fun initSelectStatus() {
        mViewBinding.coding.content.visibility = View.INVISIBLE
        mViewBinding.absorbed.content.visibility = View.INVISIBLE
        mViewBinding.study.content.visibility = View.INVISIBLE
        mViewBinding.work.content.visibility = View.INVISIBLE
        mViewBinding.read.content.visibility = View.INVISIBLE
        mViewBinding.fitness.content.visibility = View.INVISIBLE
        mViewBinding.eat.content.visibility = View.INVISIBLE
        mViewBinding.sleep.content.visibility = View.INVISIBLE
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    /**
     * The hardware back key ends the screen the same way as the on-screen back button.
     */
    override fun onBackKeyPress() {
        backResult()
    }

    /**
     * Finishes without calling setResult, so the caller receives Android's default RESULT_CANCELED
     * and no label extra.
     */
    fun backResult() {
        finish()
    }

    /**
     * The returned value is the same string shown as the row's title. For example, tapping the
     * study row returns the text set on its title when the screen was created.
     */
    fun closeResult() {
        val intent = Intent()
        intent.putExtra(SELECT_LABEL, selectLabel)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}
