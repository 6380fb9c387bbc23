package app.network

/**
 * The headers SslNetConfig's HeaderInterceptor adds to every request; empty until the app puts some in.
 */
object HeaderParams : LinkedHashMap<String, Any?>()
