/*
 * Assembles a Retrofit from an OkHttp builder in a fixed order: timeouts, then the addInterceptor
 * and configure hooks, then base url and client, then the addConverterFactory hook. The base hooks
 * do nothing, so a plain NetConfig yields a client with only Retrofit's built-in converters.
 */
package net

import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the app's Retrofit client; subclasses add interceptors, converters and other client settings.
 */
open class NetConfig {

    /**
     * The base class never reads it; it is there for subclasses, such as one adding a Moshi
     * converter factory.
     */
    var moshi: Moshi? = Moshi.Builder().build()

    open fun addInterceptor(builder: OkHttpClient.Builder) {}

    open fun addConverterFactory(retrofitBuilder: Retrofit.Builder) {}

    /**
     * Runs after addInterceptor, so interceptors added here come after those.
     */
    open fun configure(builder: OkHttpClient.Builder) {}

    /**
     * @param url base url, ending with "/"
     * @param connectTimeout, readTimeout, writeTimeout in milliseconds
     */
    fun genRetrofitClient(url: String, connectTimeout: Int, readTimeout: Int, writeTimeout: Int): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        addInterceptor(builder)
        configure(builder)
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(url)
            .client(builder.build())
        addConverterFactory(retrofitBuilder)
        return retrofitBuilder.build()
    }
}
