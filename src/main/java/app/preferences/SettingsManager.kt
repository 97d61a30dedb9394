/*
 * Wraps a named shared-preferences file in a cached keyed store and registers PrefChangeListener
 * with that store; fields stay null until start() runs.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PrefsStore
import app.prefs.SharedPrefsStore
import cache.worker.CacheXWorkers
import cache.worker.CacheXWorkersImpl
import result.Result
import store.KeyedStore
import store.KeyedStoreImpl

class SettingsManager(
    private val context: Context, private val name: String
) {
    val listener: SharedPreferences.OnSharedPreferenceChangeListener = PrefChangeListener(this)
    var repository: KeyedStore? = null
    private var source: PrefsStore? = null
    private var cache: CacheXWorkers? = null

    /**
     * Order matters: the repository needs cache and source, and the listener registers last so
     * callbacks find it; exceptions come back as Failure.
     */
    fun start(): Result<Exception, Boolean> {
        return try {
            cache = CacheXWorkersImpl()
            source = SharedPrefsStore(context, name)
            repository = KeyedStoreImpl(source!!, cache!!)
            source?.registerListener(listener)
            Result.Success(true)
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    companion object {
        var keyPrefix = ""
        private var instance: SettingsManager? = null
    }
}
