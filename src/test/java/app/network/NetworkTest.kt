/*
 * Tests the network layer against a MockWebServer on the loopback address. It covers the Retrofit
 * client that HttpClientConfig builds and its HttpApi calls, the NEED-LOGIN check, the shared
 * header maps, and RetryInterceptor's fallback across domains. setUp points AppConfig at the
 * server before each test, so retrofit() takes its base URL from those settings. tearDown logs out
 * and empties HeaderParams and NetworkParams.headers, so no login or header carries into the next
 * test.
 */
package app.network

import app.network2.HttpClientConfig
import app.network2.MainApi
import app.network2.NetworkParams
import cn.gravity.android.AppConfig
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** Runs under the program's own Application, which starts Koin with apiModule. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val server = MockWebServer()
    /**
     * The server binds to this address, and retryClient resolves its reachable hosts to it.
     */
    private val loopback = InetAddress.getByName("127.0.0.1")

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back through server.port.
        server.start(loopback, 0)
        AppConfig.scheme = "http"
        AppConfig.host = "127.0.0.1"
        AppConfig.port = server.port
    }

    @After
    fun tearDown() {
        AhzyCommon.logout()
        HeaderParams.clear()
        NetworkParams.headers.clear()
        server.shutdown()
    }

    /** The client as apiModule builds it, from the settings. */
    private fun retrofit() = HttpClientConfig()
        .genRetrofitClient("${AppConfig.scheme}://${AppConfig.host}:${AppConfig.port}/", 60000, 60000, 60000)

    private fun api() = retrofit().create(HttpApi::class.java)

    @Test
    fun httpApiCallsReachTheServerAndBringItsAnswerBack() = runBlocking {
        val retrofit = retrofit()
        assertEquals("http://127.0.0.1:${server.port}/", retrofit.baseUrl().toString())
        // Koin must already provide MainApi, which shows that the Application's start has run.
        assertNotNull(KoinJavaComponent.get<MainApi>(MainApi::class.java))
        val api = retrofit.create(HttpApi::class.java)

        server.enqueue(MockResponse().setBody("form"))
        // requestPath sends a form-encoded POST. The map becomes the body fields in insertion
        // order, and the last map becomes request headers.
        val form = api.requestPath("user/login", mapOf("name" to "ann", "code" to "42"), mapOf("X-Token" to "t1"))
        assertEquals("form", form.body()!!.string())
        server.takeRequest().run {
            assertEquals("POST /user/login", "$method $path")
            assertEquals("name=ann&code=42", body.readUtf8())
            assertEquals("t1", getHeader("X-Token"))
        }

        server.enqueue(MockResponse().setBody("list"))
        // getUrl turns the map into query parameters on a GET.
        val get = api.getUrl("tasks", mapOf("page" to "2"), mapOf("X-Token" to "t2"))
        assertEquals("list", get.body()!!.string())
        server.takeRequest().run {
            assertEquals("GET /tasks?page=2", "$method $path")
            assertEquals("t2", getHeader("X-Token"))
        }

        server.enqueue(MockResponse().setResponseCode(201).setBody("made"))
        val post = api.postBody("tasks/new", "{\"n\":1}".toRequestBody("application/json".toMediaType()), mapOf("X-Token" to "t3"))
        assertEquals(201, post.code())
        assertEquals("made", post.body()!!.string())
        server.takeRequest().run {
            assertEquals("POST /tasks/new", "$method $path")
            assertEquals("{\"n\":1}", body.readUtf8())
            // OkHttp appends charset=utf-8 when a string body's media type names no charset.
            assertEquals("application/json; charset=utf-8", getHeader("Content-Type"))
            assertEquals("t3", getHeader("X-Token"))
        }
    }

    @Test
    fun needLoginRequestsAreAnsweredLocallyUntilSomebodyLogsIn() = runBlocking {
        val api = api()
        // With NEED-LOGIN and no user, a 401 comes back without any request reaching the server.
        val refused = api.getUrl("me", emptyMap(), mapOf("NEED-LOGIN" to "1"))
        assertEquals(401, refused.code())
        assertEquals(0, server.requestCount)

        AhzyCommon.setUser(User(nickName = "ann"))
        server.enqueue(MockResponse().setBody("ann"))
        val answered = api.getUrl("me", emptyMap(), mapOf("NEED-LOGIN" to "1"))
        assertEquals("ann", answered.body()!!.string())
        // After login the call goes through, and the NEED-LOGIN marker is stripped before sending.
        assertNull(server.takeRequest().getHeader("NEED-LOGIN"))
    }

    @Test
    fun headerParamsGoOnEveryRequest() = runBlocking {
        // An Int header value arrives as its string form, and both shared maps add their headers
        // to the request.
        HeaderParams["X-Version"] = 3
        NetworkParams.headers["X-Channel"] = "local"
        server.enqueue(MockResponse())
        api().getUrl("ping", emptyMap(), emptyMap())
        server.takeRequest().run {
            assertEquals("3", getHeader("X-Version"))
            assertEquals("local", getHeader("X-Channel"))
        }
    }

    @Test
    fun aHeaderThatCannotBeSentFailsTheCall() = runBlocking {
        // A header value cannot carry a newline. The call fails with an IOException, and nothing
        // reaches the server.
        HeaderParams["X-Channel"] = "a\nb"
        val failure = runCatching { api().getUrl("ping", emptyMap(), emptyMap()) }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals(0, server.requestCount)
    }

    /** A client that resolves the given hosts to this machine and no other. */
    private fun retryClient(vararg reachable: String) = OkHttpClient.Builder()
        .dns(object : Dns {
            // Any host not listed fails to resolve, which simulates an unreachable domain.
            override fun lookup(hostname: String) =
                if (hostname in reachable) listOf(loopback) else throw UnknownHostException(hostname)
        })
        .addInterceptor(RetryInterceptor(arrayOf("primary.test", "backup.test")))
        .build()

    /**
     * A synchronous call to the given host on the server's port.
     */
    private fun get(client: OkHttpClient, host: String) =
        client.newCall(Request.Builder().url("http://$host:${server.port}/ping").build()).execute()

    @Test
    fun anUnreachableHostIsRetriedOnTheNextDomain() {
        server.enqueue(MockResponse().setBody("backup"))
        // primary.test does not resolve, so the request is repeated on backup.test, as its Host
        // header shows.
        val response = get(retryClient("backup.test"), "primary.test")
        assertEquals("backup", response.body!!.string())
        assertEquals("backup.test:${server.port}", server.takeRequest().getHeader("Host"))
    }

    @Test
    fun anErrorStatusIsRetriedOnlyFromThePrimaryHost() {
        val client = retryClient("primary.test", "backup.test")
        // A 500 from the primary is retried on the backup, which makes two requests for one call.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("backup"))
        assertEquals("backup", get(client, "primary.test").body!!.string())
        assertEquals("primary.test:${server.port}", server.takeRequest().getHeader("Host"))
        assertEquals("backup.test:${server.port}", server.takeRequest().getHeader("Host"))

        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 from the backup host is returned as it is, with no retry, so only one more request
        // is made, for three in all.
        assertEquals(500, get(client, "backup.test").code)
        assertEquals(3, server.requestCount)
    }

    @Test
    fun whenEveryDomainFailsTheCallFails() {
        // With no host resolvable, every domain fails and the call throws IOException.
        val failure = runCatching { get(retryClient(), "primary.test") }.exceptionOrNull()
        assertTrue(failure is IOException)
    }
}
