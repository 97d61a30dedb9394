package cachex

import cachecore.CacheManager

/** Entry point of the object cache; shares the one CacheManager. */
class CacheX private constructor() {
    val cacheManager: CacheManager? get() = CacheManager.instance

    companion object {
        @JvmStatic
        val instance: CacheX? by lazy { CacheX() }
    }
}
