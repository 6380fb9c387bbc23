/*
 * Builds the API client with a Moshi converter, hostname verification when the scheme is https,
 * and an interceptor chain of login check, common interceptor, headers, host failover and logging.
 * Interceptors run in the order they are added, so the login check can answer before the others
 * run, and each retry re-runs only the interceptors added after RetryInterceptor.
 */
package app.network

import android.app.Application
import app.network2.HeaderInterceptor
import cn.gravity.android.AppConfig
import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import interceptor.CommonInterceptor
import net.NetConfig
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

open class SslNetConfig : NetConfig() {

    final override fun addConverterFactory(retrofitBuilder: Retrofit.Builder) {
        // moshi is inherited from NetConfig, and if it is still null at this point, building the
        // client fails with NullPointerException.
        val currentMoshi = moshi ?: throw NullPointerException("moshi == null")
        retrofitBuilder.converterFactories().add(MoshiConverter(currentMoshi))
    }

    override fun addInterceptor(builder: OkHttpClient.Builder) {
        val domains = arrayOf(
            "app-api.primary.example",
            "app-api.backup.example",
        )

        // The same domains array feeds the hostname check and RetryInterceptor: the first entry is
        // the primary host and the second is its fallback.
        if (AppConfig.scheme == "https") {
            builder.hostnameVerifier(SpecifiedHostVerifier(domains))
        }

        builder.addInterceptor(LoginInterceptor())
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(HeaderInterceptor(HeaderParams))
        builder.addInterceptor(RetryInterceptor(domains))

        builder.addInterceptor(HttpLoggingInterceptor().apply {
            val paramsProvider =
                KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzyParamsProvider
            paramsProvider.isDebug
            level = HttpLoggingInterceptor.Level.NONE
        })

    }
}
