// Stand-in for the maker's web page (com.welsalia.common.module.web.WebPageFragment), which no
// registry serves: shows the page at the "url" argument under the "title" argument.
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            requireActivity().title = arguments?.getString(KEY_TITLE)
            arguments?.getString(KEY_URL)?.let { loadUrl(it) }
        }

    object PageLauncher {
        @JvmStatic
        fun open(any: Any, url: String, title: String) {
            IntentBuilder(any)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
                .startFragment(WebPageFragment::class.java)
        }
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }
}
