package `in`.quaralix.prep.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device's own HTTP agent string followed by the app name and version as User-Agent.
 */
class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", USER_AGENT)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private val USER_AGENT: String =
            listOfNotNull(System.getProperty("http.agent")?.takeIf { it.isNotBlank() }, "QuaralixPrep/7.0.0.0")
                .joinToString(" ")
    }
}
