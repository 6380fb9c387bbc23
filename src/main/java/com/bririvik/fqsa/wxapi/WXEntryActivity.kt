/*
 * Hands the incoming intent to WxApiHolder.api, with WxApiHolder as the handler, then closes;
 * nothing is handled if api is null.
 */
package com.bririvik.fqsa.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WxApiHolder

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHolder.api?.handleIntent(intent, WxApiHolder)
        finish()
    }
}
