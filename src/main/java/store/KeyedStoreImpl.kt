package store

import app.prefs.PrefsStore
import cache.worker.CacheXWorkers
import listeners.KeyListener

/** Keeps the store and cache workers the settings were opened with, and the key listeners. */
class KeyedStoreImpl(val source: PrefsStore, val cache: CacheXWorkers) : KeyedStore {
    // A HashMap, since a change can arrive with a null key and lookups must not throw on it.
    private val listeners = HashMap<String, KeyListener>()

    override fun keyListeners(): MutableMap<String, KeyListener> = listeners
}
