package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 网络请求 API
 */
interface HttpApi {

    /**
     * 请求的 url，可能为域名下的内部链接
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun requestPath(
        @Path(value = "path", encoded = true) path: String,
        @FieldMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    /**
     * 请求的 url，可能为外部链接
     */
    @GET
    suspend fun getUrl(
        @Url url: String,
        @QueryMap params: Map<String, String>?,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    /**
     * 请求的 url，可能为域名下的内部链接
     */
    @POST("{path}")
    suspend fun postBody(
        @Path(value = "path", encoded = true) path: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
