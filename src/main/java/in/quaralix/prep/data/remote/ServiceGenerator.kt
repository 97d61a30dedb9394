package `in`.quaralix.prep.data.remote

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import `in`.quaralix.prep.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import `in`.quaralix.prep.data.remote.moshiFactories.MyStandardJsonAdapters
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP client and Retrofit for the app server, the same way SessionLogger does: 60 s
 * connect and read timeouts, the User-Agent and logging interceptors, and [ServerRedirect] first so
 * the `quaralix.server` setting applies. Plain String replies are read as text; models annotated
 * with Gson's @SerializedName only (the Skholar ones) go through Gson, all others through Moshi.
 */
class ServiceGenerator {

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(ServerRedirect())
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    private val moshi: Moshi = Moshi.Builder()
        .add(MyKotlinJsonAdapterFactory())
        .add(MyStandardJsonAdapters.FACTORY)
        .build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            ModelConverterFactory(
                MoshiConverterFactory.create(moshi).asLenient(),
                GsonConverterFactory.create(Gson())
            )
        )
        .build()

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)

    /**
     * Chooses Gson for a Java class whose fields carry @SerializedName but no Moshi @Json, Moshi for
     * everything else (Kotlin classes keep @Json on their properties, read by the Kotlin factory).
     */
    private class ModelConverterFactory(
        private val moshi: Converter.Factory,
        private val gson: Converter.Factory
    ) : Converter.Factory() {

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            pick(type).responseBodyConverter(type, annotations, retrofit)

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            pick(type).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        private fun pick(type: Type): Converter.Factory {
            val rawType = getRawType(type)
            if (rawType.isAnnotationPresent(Metadata::class.java)) return moshi
            if (type is ParameterizedType && type.actualTypeArguments.any { pick(it) === gson }) return gson
            val fields = generateSequence<Class<*>>(rawType) { it.superclass }
                .takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .toList()
            val gsonOnly = fields.any { it.isAnnotationPresent(SerializedName::class.java) } &&
                fields.none { it.isAnnotationPresent(Json::class.java) }
            return if (gsonOnly) gson else moshi
        }
    }

    companion object {
        const val BASE_URL = "https://images.testprep.example/"
        private const val TIMEOUT_SECONDS = 60L
    }
}
