/*
 * Answers a request that carries the NEED-LOGIN header with a local 401 "must login" response
 * whenever no user is logged in, so no network call is made. In every other case the header is
 * stripped before the request is passed on, so the server never sees it. The Application is taken
 * from Koin lazily, on first use.
 */
package app.network

import android.app.Application
import com.welsalia.common.AhzyCommon
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import org.koin.java.KoinJavaComponent

/**
 * 登录拦截器
 */
class LoginInterceptor : Interceptor {

    private val application: Application by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        if (originalRequest.header("NEED-LOGIN") != null && !AhzyCommon.isLogin(application)) {
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .body(EMPTY_RESPONSE)
                .message("must login")
                .build()
        }
        val request =
            if (originalRequest.header("NEED-LOGIN") != null) originalRequest.newBuilder()
                .removeHeader("NEED-LOGIN").build() else originalRequest
        return chain.proceed(request)
    }

}
