// Stand-in for the gravity SDK's server settings (cn.gravity.android.AppConfig), which no registry
// serves. The settings point at this machine; a run sets them with -Dfqsa.scheme/host/port, a test by
// assigning them.
package cn.gravity.android

object AppConfig {
    @JvmStatic
    var scheme: String = System.getProperty("fqsa.scheme") ?: "http"

    @JvmStatic
    var host: String = System.getProperty("fqsa.host") ?: "127.0.0.1"

    @JvmStatic
    var port: Int = System.getProperty("fqsa.port")?.toInt() ?: 8080

    /** The privacy policy web page on the server. */
    @JvmStatic
    val privacyUrl: String
        get() = "$scheme://$host:$port/privacy.html"

    /** The user agreement web page on the server. */
    @JvmStatic
    val agreementUrl: String
        get() = "$scheme://$host:$port/agreement.html"
}
