package app.ads

import android.content.Context
import android.net.ConnectivityManager
import app.ui.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Network state plus the rating-prompt rule kept in "pref.rule.base": the app-open count
 * ("pref.app.open", counted by HomeActivity), the date from which the prompt may show again
 * ("pref.app.spec.date", or the never marker "pref.app.never.date") and the card date
 * ("pref.card.date", kept by LargeDataHandler).
 */
class NetworkChecker(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    val preferenceStore: Any = PreferenceStore(appContext, RULE_PREFS)
    private val rulePrefs get() = (preferenceStore as PreferenceStore).preferences

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }

    fun isNetworkAvailable(): Boolean = isConnected()

    /**
     * Records the user's answer to the rating prompt. never = true stores the never marker;
     * otherwise the prompt may show again after [days] days. resetCount clears the open count.
     */
    fun updateRule(never: Boolean, resetCount: Boolean, days: Int) {
        val editor = rulePrefs.edit()
        if (never) {
            editor.putString(KEY_SPEC_DATE, NEVER)
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            editor.putString(KEY_SPEC_DATE, SimpleDateFormat(DATE_FORMAT).format(calendar.time))
        }
        if (resetCount) editor.putInt(KEY_APP_OPEN, 0)
        editor.commit()
    }

    /** Same as [updateRule]. */
    fun check(never: Boolean, resetCount: Boolean, days: Int) = updateRule(never, resetCount, days)

    /**
     * True when the prompt may show: not marked never, the app was opened at least
     * [MIN_OPENS] times and the stored date (if any) has been reached. force skips the count.
     */
    fun isRuleMet(context: Context, force: Boolean): Boolean {
        val spec = rulePrefs.getString(KEY_SPEC_DATE, "") ?: ""
        if (spec == NEVER) return false
        if (!force && rulePrefs.getInt(KEY_APP_OPEN, 0) < MIN_OPENS) return false
        if (spec.isEmpty()) return true
        return try {
            val format = SimpleDateFormat(DATE_FORMAT)
            val today = format.parse(format.format(Date()))
            compareDates(today, format.parse(spec)) != "before"
        } catch (e: Exception) {
            false
        }
    }

    /** Stores today's date as the card date. */
    fun saveCardDate(format: SimpleDateFormat) {
        rulePrefs.edit().putString(KEY_CARD_DATE, format.format(Date())).commit()
    }

    /** "before", "equal" or "after": where [first] stands relative to [second]. */
    fun compareDates(first: Date?, second: Date?): String {
        if (first == null || second == null) return ""
        val c = first.compareTo(second)
        return if (c < 0) "before" else if (c == 0) "equal" else "after"
    }

    companion object {
        const val RULE_PREFS = "pref.rule.base"
        const val KEY_SPEC_DATE = "pref.app.spec.date"
        const val KEY_APP_OPEN = "pref.app.open"
        const val KEY_CARD_DATE = "pref.card.date"
        const val NEVER = "pref.app.never.date"
        const val DATE_FORMAT = "yyyy/MM/dd"
        const val MIN_OPENS = 5
    }
}
