/*
 * Wraps an iterable of items, calling storageManager.prepare once at construction.
 */
package app.iter

import util.thread.StorageManager

class IterableWrapper(storageManager: StorageManager, @JvmField val items: Iterable<Any>) : IterableSource {
    init {
        storageManager.prepare()
    }
}
