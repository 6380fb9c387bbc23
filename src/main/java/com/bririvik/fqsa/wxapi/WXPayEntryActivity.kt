/*
 * Passes the payment result intent to WxApiHolder.api, with WxApiHolder as the handler, then
 * finishes at once; it is skipped when api is null.
 */
package com.bririvik.fqsa.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WxApiHolder

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHolder.api?.handleIntent(intent, WxApiHolder)
        finish()
    }
}
