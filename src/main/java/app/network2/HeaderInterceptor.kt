package app.network2

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(val headers: Map<String, Any?>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        //添加headers
        val newBuilder = request.newBuilder()

        val newRequest = try {
            // addHeader appends, so a name already on the request is sent twice; a null value is
            // left out.
            headers.keys.forEach { key ->
                headers[key]?.let { newBuilder.addHeader(key, it.toString()) }
            }
            newBuilder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            // Invalid header text is rethrown as IOException, so callers see a normal call
            // failure.
            throw IOException("make header fail-->${e.message}")
        }

        return chain.proceed(newRequest)
    }
}
