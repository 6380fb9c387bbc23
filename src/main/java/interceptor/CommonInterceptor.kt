/*
 * A single link in the OkHttp chain that returns the next link's response as it is.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor both net configs share; it passes each request on unchanged.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
