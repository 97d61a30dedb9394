/*
 * Suspending contract to save and load one object per key, returning Result.
 */
package cache.worker

import app.prefs.PrefsStore
import result.Result

interface CacheXWorkers{
    suspend fun <T :Any> getCacheSingle(key: String, clazz: Class<T>, prefs: PrefsStore) : Result<Exception, T>
    suspend fun <T: Any> cacheSingle(key: String, data: T , prefs: PrefsStore): Result<Exception, Boolean>
}
