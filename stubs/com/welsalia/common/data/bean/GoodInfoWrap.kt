// Stand-in for the maker's selectable goods item (com.welsalia.common.data.bean.GoodInfoWrap), which
// no registry serves.
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
