/*
 * Keeps objects in a concurrent map under string keys for as long as the manager lives. Every put
 * or get reports its result through a callback that runs before the call returns. A get succeeds
 * only when a value is stored under the key and is an instance of the key's class.
 */
package cachecore

import cacheentries.CacheEntry
import cachekeys.CacheKey
import cacheresults.Result
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory object cache: values are kept per key for the life of the process and handed back to
 * callbacks as Result.
 */
class CacheManager {
    private val entries = ConcurrentHashMap<String, Any>()

    val cacheStore: CacheManager? get() = this

    fun getCache(): CacheManager = this

    fun reader(): CacheManager = this

    fun put(entry: CacheEntry, callback: (Result<Boolean>) -> Unit) {
        entries[entry.key] = entry.value
        callback(Result.Success(true))
    }

    fun <T> get(key: CacheKey<T>, callback: (Result<T>) -> Unit) {
        val value = entries[key.key]
        // A stored Integer read with a CacheKey whose class is String yields a Failure, the same
        // as an absent key.
        if (value != null && key.type.isInstance(value)) {
            callback(Result.Success(key.type.cast(value) as T))
        } else {
            callback(Result.Failure(NoSuchElementException("No cached value for " + key.key)))
        }
    }

    fun remove(key: String) {
        entries.remove(key)
    }

    companion object {
        @JvmStatic
        val instance: CacheManager? by lazy { CacheManager() }
    }
}
