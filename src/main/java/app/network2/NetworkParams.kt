package app.network2

/**
 * Request settings of the network2 client.
 */
object NetworkParams {
    /**
     * The headers HttpClientConfig's HeaderInterceptor adds to every request; empty until the app puts
     * some in.
     */
    val headers: MutableMap<String, Any?> = LinkedHashMap()
}
