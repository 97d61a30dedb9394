package app.home.coroutines

import app.errors.MessageException
import app.preferences.SettingsManager

suspend fun clearHomeModelCacheContinuation(
    cacheKey: String
) {
    // Throws MessageException when SettingsManager has no instance, and nothing is removed in that
    // case.
    val cacheX = SettingsManager.getInstance()
        ?: throw MessageException("CacheX not initialized properly. Make sure to initialize CacheX before accessing it's instance.")

    // drop the cached entry stored under this key
    cacheX.cache!!.remove(cacheKey)
}
