package analytics

import app.ui.AppConstants
import com.clevertap.android.sdk.CleverTapAPI
import `in`.quaralix.prep.App

/**
 * Sets user properties (for example "test" to "yes") on the analytics profile. Like
 * AnalyticsTracker, nothing is sent while lawPackages contains "in.quaralix.regulatory", and a
 * failure is only printed.
 */
object AnalyticsLogger {
    fun log(vararg properties: Pair<String, Any?>) {
        try {
            if (!AppConstants.lawPackages.contains("in.quaralix.regulatory")) {
                CleverTapAPI.getDefaultInstance(App.getAppContext())?.pushProfile(mapOf(*properties))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
