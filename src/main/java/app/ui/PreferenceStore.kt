package app.ui

import android.content.Context
import android.content.SharedPreferences

/**
 * A named SharedPreferences file ("pref.rule.base" for the rating rule, "ChunkPref" for the
 * player, …).
 */
class PreferenceStore(context: Context, name: String) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Same file as [preferences]. */
    val prefs: SharedPreferences get() = preferences

    /** One editor of [preferences]; callers commit() what they put. */
    @JvmField val editor: SharedPreferences.Editor = preferences.edit()
}
