/*
 * Forwards each shared-preference change to the KeyListener that the manager's repository has
 * registered for that key.
 */
package app.preferences

import android.content.SharedPreferences
import listeners.KeyListener

class PrefChangeListener (private val manager: SettingsManager) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences?,
        key: String?
    ) {
        val repository = manager.repository
        // Changes are ignored before start() sets the repository, and keys without a listener are
        // ignored too.
        if (repository != null && repository.keyListeners().containsKey(key)) {
            val keyListener: KeyListener? =
                manager.repository!!.keyListeners()[key]
            if (keyListener != null) {
                keyListener.onKeyChanged(key!!)
            }
        }
    }
}
