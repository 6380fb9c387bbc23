// Stand-in for the maker's app-parameters contract (com.welsalia.common.IAhzyParamsProvider), which no
// registry serves: the app's Application implements it.
package com.welsalia.common

interface IAhzyParamsProvider {
    val isDebug: Boolean
}
