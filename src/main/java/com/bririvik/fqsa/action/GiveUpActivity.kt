/*
 * Shows a reminder screen for the record whose id arrives in the "RECORD_ID" extra. Tapping
 * noRecord or pressing back looks that record up through StartTaskViewModel, deletes it, opens
 * MainActivity and closes this screen. Tapping record opens MainActivity without deleting
 * anything.
 */
package com.bririvik.fqsa.action

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.welsalia.base.arch.BaseVMActivity
import com.bririvik.fqsa.databinding.DialogRecordRemindBinding
import com.bririvik.fqsa.home.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class GiveUpActivity : BaseVMActivity<DialogRecordRemindBinding, StartTaskViewModel>() {
    var recordId = 0
        private set

    companion object {
    }

    override val mViewModel: StartTaskViewModel by viewModel()

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // If the extra is absent, the id falls back to 0.
        recordId = intent.getIntExtra("RECORD_ID", 0)
        mViewBinding.lifecycleOwner =this
        mViewBinding.noRecord.setOnClickListener {
            // The lookup and delete run in a coroutine tied to this activity's lifecycle.
            // Navigation and finish happen only after the delete returns.
            lifecycleScope.launch {
                // 放弃记录
                val record = mViewModel.getScheduleById(recordId)
                mViewModel.delRecord(record)
                MainActivity.start(this@GiveUpActivity)
                finish()
            }
        }

        mViewBinding.record.setOnClickListener {
            // 记录
            MainActivity.start(this)
            finish()
        }
    }

    override fun onBackKeyPress() {
        lifecycleScope.launch {
            // 放弃记录
            val record = mViewModel.getScheduleById(recordId)
            mViewModel.delRecord(record)
            MainActivity.start(this@GiveUpActivity)
            finish()
        }
    }
}
