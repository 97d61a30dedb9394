package app.prefs

import android.content.SharedPreferences

/** String values stored by key; registered listeners hear every change. */
interface PrefsStore {
    fun saveString(value: String, key: String)
    fun getString(key: String): String?
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
}
