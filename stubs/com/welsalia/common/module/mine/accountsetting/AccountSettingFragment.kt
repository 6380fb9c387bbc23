// Stand-in for the maker's account page (com.welsalia.common.module.mine.accountsetting.AccountSettingFragment),
// which no registry serves: it signs the current user out of AhzyCommon.
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AhzyCommon

class AccountSettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            text = "退出登录"
            setOnClickListener {
                AhzyCommon.logout()
                activity?.finish()
            }
        }

    companion object {
        @JvmStatic
        fun start(any: Any) {
            IntentBuilder(any).startFragment(AccountSettingFragment::class.java)
        }
    }
}
