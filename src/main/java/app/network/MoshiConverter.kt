/*
 * A Retrofit converter factory that hands both directions to the MoshiConverterFactory built from
 * the given Moshi. The JSON shape of each body therefore comes entirely from that Moshi's
 * adapters.
 */
package app.network

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Converts request and response bodies to and from JSON with the given Moshi.
 */
class MoshiConverter(moshi: Moshi) : Converter.Factory() {

    /**
     * Built once per instance and shared by every service method that Retrofit sets up with this
     * factory.
     */
    private val factory = MoshiConverterFactory.create(moshi)

    /**
     * Retrofit asks for a converter per response type when it sets up a service method, and this
     * answer is passed through unchanged.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
