/*
 * Checks TLS hostnames in two steps. The name must equal an entry of hosts exactly, and then
 * OkHostnameVerifier must match it against the session's certificate.
 */
package app.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Accepts only the given hosts, and only when the server's certificate is valid for the host.
 */
class SpecifiedHostVerifier(private val hosts: Array<String>) : HostnameVerifier {
    /**
     * The cheap list check runs first, so an unlisted host is refused without inspecting its
     * certificate.
     */
    override fun verify(hostname: String, session: SSLSession): Boolean =
        hosts.contains(hostname) && OkHostnameVerifier.verify(hostname, session)
}
