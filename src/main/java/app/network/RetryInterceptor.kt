/*
 * Retries failed or non-2xx requests across an ordered list of hosts. This happens only when the
 * request targets domains[0]. Each failure replaces that host text in the URL with the next entry
 * and recurses until the list runs out.
 */
package app.network

import java.io.IOException
import logging.LogUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 重试拦截器
 */
class RetryInterceptor(private val domains: Array<String>) : Interceptor {

    private fun proceedWithRetry(
        chain: Interceptor.Chain,
        request: Request,
        index: Int,
        response: Response?,
        isPrimaryHost: Boolean
    ): Response {
        LogUtil.d("doRequest, url: ${request.url}")
        return kotlin.runCatching {
            // The earlier unsuccessful response is closed before the next attempt is sent.
            response?.close()
            var failure: Throwable? = null
            var result = kotlin.runCatching {
                chain.proceed(request)
            }.onFailure { failure = it }.getOrNull()
            // For example, with two domains, a first attempt that throws or returns 500 at index 0
            // meets 0 < 1, so it is retried on domains[1]. At index 1 nothing more is retried, and
            // that result is returned whatever its status. isPrimaryHost stays true for every
            // retry.
            if (isPrimaryHost && result?.isSuccessful != true && index < domains.size - 1) {
                result = proceedWithRetry(
                    chain, request.newBuilder().url(
                        if (index + 1 < domains.size && index < domains.size) {
                            request.url.toString()
                                .replace(domains[index], domains[index + 1])
                        } else {
                            request.url.toString()
                        }
                    ).build(), index + 1, result, isPrimaryHost
                )
            }
            // A null result means every attempt threw; the last attempt's exception goes on.
            result ?: throw (failure as? IOException ?: IOException(failure))
        }.getOrThrow()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Retries happen only when the request's host equals domains[0].
        val isPrimaryHost = domains.firstOrNull() == originalRequest.url.host
        return proceedWithRetry(chain, originalRequest, 0, null, isPrimaryHost)
    }

}
