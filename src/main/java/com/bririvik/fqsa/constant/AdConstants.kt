/*
 * Holds a lazily created single-thread executor and a map of service agreement pages keyed by
 * channel name. Callers must run initSingleThreadPool before using singleThreadPool, which stays
 * null until then.
 */
package com.bririvik.fqsa.constant

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AdConstants {
    var singleThreadPool: ExecutorService? = null
        private set

    /**
     * 初始化单例线程池
     */
    fun initSingleThreadPool() {
        // Later calls keep the first executor, so queued tasks keep running one at a time on one
        // thread.
        if (singleThreadPool == null) {
            singleThreadPool = Executors.newSingleThreadExecutor()
        }
    }

    /**
     * 不同渠道的服务协议链接
     */
    val SERVICE_PROTOCOL = mapOf(
        Pair("xiaomi", "http://agreement.example:8084/#/news/members_agreement/test/807"),
        Pair("huawei", "http://agreement.example:8084/#/news/members_agreement/test/807"),
        Pair("vivo", "http://agreement.example:8084/#/news/members_agreement/test/807"),
        Pair("oppo", "http://agreement.example:8084/#/news/members_agreement/test/807"),
        Pair("qq", "http://agreement.example:8084/#/news/members_agreement/test/807"),
    )
}
