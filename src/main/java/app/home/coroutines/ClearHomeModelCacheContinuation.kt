package app.home.coroutines

import app.errors.MessageException
import cachex.CacheX

suspend fun clearHomeModelCacheContinuation(
    cacheKey: String
) {
    // Throws MessageException when CacheX has no instance, and nothing is removed in that
    // case.
    val cacheX = CacheX.instance
        ?: throw MessageException("CacheX not initialized properly. Make sure to initialize CacheX before accessing it's instance.")

    // drop the cached entry stored under this key
    cacheX.cacheManager!!.remove(cacheKey)
}
