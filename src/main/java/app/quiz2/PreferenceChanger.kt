package app.quiz2

import android.content.Context
import `in`.quaralix.prep.App

/** Reads the content language App.saveLanguage stores, as an index into the question texts. */
object PreferenceChanger {

    /** Content languages in the order the multi-language question entries hold them. */
    private val LANGUAGES = listOf("en", "hi")

    /** Index of the stored language; 0 (English) when none is stored or it is not listed. */
    @JvmStatic
    fun getSelectedLocaleIndex(context: Context): Int {
        val language = context.getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(App.KEY_LANGUAGE, "en")
        return LANGUAGES.indexOf(language).coerceAtLeast(0)
    }
}
