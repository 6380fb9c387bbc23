// Stand-in for the maker's feedback page (com.welsalia.common.module.mine.feedback.FeedbackFragment),
// which no registry serves. There is no feedback service: the page takes the text and closes.
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder

class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply { hint = "意见反馈" })
            addView(Button(context).apply {
                text = "提交"
                setOnClickListener { activity?.finish() }
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(any: Any) {
            IntentBuilder(any).startFragment(FeedbackFragment::class.java)
        }
    }
}
