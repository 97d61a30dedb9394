package store

import listeners.KeyListener

/** Settings repository; keyListeners() maps a preference key to the listener told of its changes. */
interface KeyedStore {
    fun keyListeners(): MutableMap<String, KeyListener>
}
