package `in`.quaralix.prep.data.remote

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points every request at a replacement server when the system property `quaralix.server` is set
 * (for example `-Dquaralix.server=http://127.0.0.1:8099`):
 * `scheme://host[:port]/path?query` becomes `${quaralix.server}/host/path?query`, so the original
 * host is the first path segment. Requests already aimed at that server are left alone. With the
 * property unset nothing changes.
 *
 * OkHttp clients add it as an interceptor; other HTTP users (downloads, players) call [rewrite].
 */
class ServerRedirect : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = rewrite(request.url)
        return chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "quaralix.server"

        /** The replacement server, or null when the property is unset or not an http(s) URL. */
        @JvmStatic
        fun server(): HttpUrl? = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()

        @JvmStatic
        fun rewrite(url: HttpUrl): HttpUrl {
            val server = server() ?: return url
            if (url.host == server.host && url.port == server.port) return url
            val builder = server.newBuilder()
            builder.addPathSegment(url.host)
            builder.addEncodedPathSegments(url.encodedPath.removePrefix("/"))
            builder.encodedQuery(url.encodedQuery)
            builder.encodedFragment(url.encodedFragment)
            return builder.build()
        }

        /** The same rewrite for a URL held as text; text that is not an http(s) URL is returned as is. */
        @JvmStatic
        fun rewrite(url: String): String {
            val parsed = url.toHttpUrlOrNull() ?: return url
            val rewritten = rewrite(parsed)
            return if (rewritten == parsed) url else rewritten.toString()
        }
    }
}
