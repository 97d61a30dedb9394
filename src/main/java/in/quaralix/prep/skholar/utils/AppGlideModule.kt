package `in`.quaralix.prep.skholar.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import `in`.quaralix.prep.data.remote.ServerRedirect
import `in`.quaralix.prep.data.remote.UserAgentInterceptor
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide loads http(s) images through an OkHttp client with the app's [ServerRedirect] and
 * User-Agent interceptors, so the `quaralix.server` setting serves images too. Glide finds this
 * module through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
class AppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .addInterceptor(ServerRedirect())
            .addInterceptor(UserAgentInterceptor())
            .build()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
