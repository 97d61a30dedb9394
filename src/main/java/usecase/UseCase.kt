package usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import result.Result

abstract class UseCase <out T, in Params> {

    abstract suspend fun execute(params: Params): Result<Exception, T>

    operator fun invoke(params: Params, callback: (Result<Exception, T>) -> Unit) {
        // Runs the work in the background and delivers the result on the main thread
        val job = GlobalScope.async(Dispatchers.IO) {
            execute(params)
        }

        GlobalScope.launch(Dispatchers.Main) {
            // Suspends until the IO work finishes; if execute throws, await rethrows it here.
            callback(job.await())
        }
    }

}
