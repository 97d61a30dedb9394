/*
 * Passes a CacheKey's key and type, together with the PrefsStore, to the worker's getCacheSingle
 * and returns that result.
 */
package usecase

import app.prefs.PrefsStore
import cache.worker.CacheXWorkers
import cachekeys.CacheKey as WriteRequest
import result.Result

class WriteUseCase<Params>(
    var worker: CacheXWorkers,
    var storage: PrefsStore
) : UseCase<Any?, Params>() {

    override suspend fun execute(params: Params): Result<Exception, Any?> {
        // Params that are not a CacheKey fail this cast with ClassCastException.
        return worker.getCacheSingle((params as WriteRequest<*>).key, params.type, storage)
    }

}
