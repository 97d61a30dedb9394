package app.ui

import android.content.Context

/**
 * Reads the "updater" preferences that HomeActivity stamps when a new version first starts
 * ("hide" and "loadTime").
 */
class UpdaterPrefs private constructor() {

    /**
     * "true" while the hide flag is set and fewer than hideSeconds have passed since "loadTime",
     * else "false".
     */
    fun convertTimeToSeconds(context: Context, hideSeconds: Int): String {
        val prefs = context.getSharedPreferences("updater", Context.MODE_PRIVATE)
        val elapsed = System.currentTimeMillis() - prefs.getLong("loadTime", 0L)
        return (prefs.getBoolean("hide", false) && elapsed < hideSeconds * 1000L).toString()
    }

    companion object {
        private val instance = UpdaterPrefs()

        @JvmStatic
        fun getInstance(): UpdaterPrefs = instance
    }
}
