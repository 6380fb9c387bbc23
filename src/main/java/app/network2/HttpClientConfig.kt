/*
 * Sets up the OkHttp builder for SslNetConfig: under https it limits hostname checks to the
 * configured host, and it always adds the shared header interceptor.
 */
package app.network2

import app.network.SslNetConfig
import app.network.SpecifiedHostVerifier
import cn.gravity.android.AppConfig

import okhttp3.OkHttpClient

class HttpClientConfig : SslNetConfig() {

    override fun configure(builder: OkHttpClient.Builder) {
        //host名验证
        if (AppConfig.scheme == "https") {
            // Only AppConfig.host is allowed, as read when configure runs; other schemes skip this
            // step.
            val verifier = SpecifiedHostVerifier(arrayOf(AppConfig.host))
            builder.hostnameVerifier(verifier)
        }
        //添加头拦截器
        builder.addInterceptor(HeaderInterceptor(NetworkParams.headers))
    }
}
