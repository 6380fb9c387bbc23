/*
 * Configures a client that has the common interceptor followed by a logging interceptor set to
 * level NONE, and adds no Retrofit converter factory.
 */
package app.network

import android.app.Application
import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import interceptor.CommonInterceptor
import net.NetConfig
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

class NoSslNetConfig : NetConfig() {

    override fun addInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(CommonInterceptor())

        builder.addInterceptor(HttpLoggingInterceptor().apply {
            // The Application provided by Koin must implement IAhzyParamsProvider, or this cast
            // throws ClassCastException while the client is being built.
            val paramsProvider =
                KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzyParamsProvider
            paramsProvider.isDebug
            level = HttpLoggingInterceptor.Level.NONE
        })
    }

    override fun addConverterFactory(retrofitBuilder: Retrofit.Builder) {}
}
