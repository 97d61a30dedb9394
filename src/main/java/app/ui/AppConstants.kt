/*
 * Holds app-wide values in one singleton: the preferences file name, label and letter arrays, key
 * strings, and package-name lists that init fills. Properties marked @JvmField are static fields
 * to Java callers, while the rest are reached through getters on INSTANCE.
 */
package app.ui

import java.util.Arrays
import java.util.Locale

object AppConstants {
    /** The app's preferences file. */
    const val PREFS_NAME = "oliveboardpref"

    @JvmField var sectionLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I.", "J", "K")

    /**
     * Built once at object init: the 26 letters uppercased with the device's default locale.
     */
    var alphabetUpper = "abcdefghijklmnopqrstuvwxyz".toUpperCase(Locale.getDefault()).toCharArray()

    @JvmField var unattemptedStatus = "unattempted"

    @JvmField val isGkTestKey = "is_gk_test"
    @JvmField val isGkUrlKey = "is_gk_url"
    @JvmField val isGkDateKey = "is_gk_date"
    @JvmField val isGkSubmitUrlKey = "is_gk_submit_url"

    @JvmField val isTestKey = "is_test"
    val isSpeedTestKey = "is_speedtest"

    @JvmField val solutionUrlKey = "bundle.solution.url"
    val testUrlKey = "bundle.test.url"
    @JvmField val testNameKey = "bundle.test_name"

    var partnerPackages: MutableList<String>
    var lawPackages: MutableList<String>
    var partnerPackagesAlt: MutableList<String>
    var emptyPackageList: MutableList<String>
    @JvmField var restrictedPackages: MutableList<String>
    var fallbackPackages: MutableList<String>


    /**
     * Each list is a fresh ArrayList, so callers may add or remove entries, and every reader of
     * this singleton sees the change.
     */
    init {

        partnerPackages = ArrayList(Arrays.asList("in.quaralix.partnerkr"))
        lawPackages = ArrayList(Arrays.asList("in.quaralix.partnerkr", "in.quaralix.law"))
        partnerPackagesAlt = ArrayList(Arrays.asList("in.quaralix.partnerkr"))
        emptyPackageList = ArrayList(Arrays.asList(""))
        restrictedPackages = ArrayList(Arrays.asList("in.quaralix.partnerkr", "in.quaralix.law"))
        fallbackPackages = ArrayList(Arrays.asList("in.quaralix.partnerkr"))

    }

}
