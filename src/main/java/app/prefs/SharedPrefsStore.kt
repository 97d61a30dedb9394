package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** PrefsStore over the private SharedPreferences file called name. */
class SharedPrefsStore(context: Context, name: String) : PrefsStore {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun saveString(value: String, key: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** Null when nothing is stored under key. */
    override fun getString(key: String): String? = preferences.getString(key, null)

    /** SharedPreferences keeps the listener weakly, so the caller must hold on to it. */
    override fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }
}
