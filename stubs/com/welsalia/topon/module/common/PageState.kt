// Stand-in for the maker's ad page state (com.welsalia.topon.module.common.PageState), which no registry serves.
package com.welsalia.topon.module.common

enum class PageState {
    FOREGROUND, BACKGROUND
}
