// Stand-in for the maker's ad page-state source (com.welsalia.topon.module.common.PageStateProvider),
// which no registry serves: ads are shown only while the page is in the foreground.
package com.welsalia.topon.module.common

interface PageStateProvider {
    fun getPageState(): PageState
}
