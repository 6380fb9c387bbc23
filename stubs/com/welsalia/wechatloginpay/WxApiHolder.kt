// Stand-in for the maker's WeChat holder (com.welsalia.wechatloginpay.WxApiHolder), which no registry
// serves. There is no WeChat SDK: no API is ever set, so callbacks from WeChat are dropped.
package com.welsalia.wechatloginpay

import android.content.Intent

object WxApiHolder {

    /** The WeChat API handle; none without the WeChat SDK. */
    val api: WxApi? = null

    interface WxApi {
        /** Passes a WeChat callback intent to [handler]. */
        fun handleIntent(intent: Intent, handler: WxApiHolder): Boolean
    }
}
