/*
 * Shows the personal page: the status bar turns translucent with dark icons, the layout binds to
 * this fragment and its own view model, and a member-info line is shown or hidden from the current
 * user. Each resume reloads the current user into userLiveData, whose observer reruns
 * updateMemberInfo. Switch clicks flip a stored boolean, swap the switch icon and, for two keys,
 * post to the activity-wide main view model.
 */
package com.bririvik.fqsa.module.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.FragmentMineBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.main.MainViewModel
import ui.font.vibrateIfEnabled
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import preference.PreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Taken from the activity's store, so it is shared with other screens of the same activity;
     * lazy because requireActivity only works once attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = mineViewModel
        updateMemberInfo()

        mineViewModel.userLiveData.observe(requireActivity(), Observer {
            LogUtil.info("更新显示状态~")
            updateMemberInfo()
        })
    }

    override fun onResume() {
        super.onResume()
        // Setting the value fires the observer, so membership visibility is recomputed on every
        // return to this screen.
        mineViewModel.userLiveData.value = AhzyCommon.getCurrentUser(mineViewModel.app)
    }

    override fun getViewModel(): MineViewModel {
        return mineViewModel
    }

    fun onSwitchClick(image: View, type: String) {
        // A key never stored reads as true (switch on), as the binding shows it.
        val show = PreferenceUtil.getBoolean(this@MineFragment, type)
        // A null read stores nothing and keeps the icon, yet the post and vibration below still
        // run. Example: show true stores false and sets switch_no_select.
        if (show != null) {
            PreferenceUtil.putBoolean(this@MineFragment, type, !show)
            // icon reflects the newly stored state
            (image as ImageView).setImageResource(if (!show) R.mipmap.switch_select else R.mipmap.switch_no_select)
        }
        if (type == "sp_show_red_tomato" || type == "sp_show_blue_tomato")
            mainViewModel.commonRunning.postValue(true)
        view?.vibrateIfEnabled()
    }

    fun updateMemberInfo() {
        // Visible only when both hold: a member whose user is null still gets GONE.
        binding.tvMemberInfo.visibility = if (!CommonUtil.isMember() || mineViewModel.userLiveData.value == null) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
