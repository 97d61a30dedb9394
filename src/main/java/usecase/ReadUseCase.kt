/*
 * Passes a CacheEntry's key and value, together with the PrefsStore, to the worker's cacheSingle
 * and returns that result.
 */
package usecase

import app.prefs.PrefsStore
import cache.worker.CacheXWorkers
import cacheentries.CacheEntry as ReadRequest
import result.Result

class ReadUseCase<Params>(
    val worker: CacheXWorkers,
    val storage: PrefsStore
) : UseCase<Any?, Params>() {

    override suspend fun execute(params: Params): Result<Exception, Any?> {
        // Params that are not a CacheEntry fail this cast with ClassCastException.
        return worker.cacheSingle((params as ReadRequest).key, params.value, storage)
    }

}
