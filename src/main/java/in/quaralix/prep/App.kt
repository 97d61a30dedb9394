package `in`.quaralix.prep

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.di.BaseApplication
import app.ui.PageStateListener
import app.ui.ScreenNameTracker
import com.onesignal.OneSignal
import `in`.quaralix.prep.onesignal.OneSignalNotificationOpener
import `in`.quaralix.prep.utils.AppLifecycleListener
import `in`.quaralix.regulatory.R

/**
 * The application. BaseApplication (its Hilt base) injects it from the application component;
 * onCreate publishes the static context, registers the screen tracker and the process lifecycle
 * listener, and starts the push SDK.
 */
class App : BaseApplication(), PageStateListener {

    /** Set by screens that must know whether a timed test is running. */
    @JvmField
    var active = false

    /** Whether the app is in the foreground (set by AppLifecycleListener on start/stop). */
    @JvmField
    var foreground = false

    override fun onCreate() {
        instance = this
        appContext = applicationContext
        context = applicationContext
        super.onCreate()
        registerActivityLifecycleCallbacks(ScreenNameTracker())
        startProcessLifecycle()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(this))
        startPush()
    }

    /**
     * ProcessLifecycleOwner moves only once androidx.startup's InitializationProvider (declared in
     * the manifest) has run ProcessLifecycleInitializer. A device creates that provider before
     * onCreate; a host that creates no manifest providers (Robolectric) has not, so it is created
     * here the same way, from its manifest entry.
     */
    private fun startProcessLifecycle() {
        if (AppInitializer.getInstance(this).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) return
        val provider = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(provider, PackageManager.GET_META_DATA))
    }

    /**
     * Starts OneSignal with the app id of the `onesignal_app_id` setting (OneSignal ignores an empty
     * one, which keeps it off its servers); it calls the manifest's notification extension for each
     * push, and [OneSignalNotificationOpener] for a tapped one.
     */
    private fun startPush() {
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpener(this))
    }

    /**
     * Marks the pending job as started ("IsAlarmStarted"); callers reset the flag first, so a new
     * login always schedules it again.
     */
    fun scheduleJob() {
        val prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        if (!prefs.getBoolean(KEY_JOB_STARTED, false)) {
            prefs.edit().putBoolean(KEY_JOB_STARTED, true).apply()
        }
    }

    /** Cancels the pending job: clears the flag scheduleJob() set. */
    fun cancelPendingJob() {
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(KEY_JOB_STARTED, false).apply()
    }

    /** Stores the chosen content language ("en", …) in the app's preferences. */
    fun saveLanguage(language: String) {
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply()
    }

    /** Reports a screen view; a null name (screens that report themselves) is skipped. */
    fun trackScreen(screenName: String?) {
        if (screenName.isNullOrEmpty()) return
        try {
            app.analytics2.AnalyticsTracker.getInstance().trackScreen(this, screenName, "view_page")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHide() {
        foreground = false
    }

    override fun onShow() {
        foreground = true
    }

    override fun setLoading(loading: Boolean) {
        foreground = loading
    }

    companion object {
        /** The app's main preferences file (the same name the screens use). */
        const val PREFS_NAME = app.ui.AppConstants.PREFS_NAME
        const val KEY_JOB_STARTED = "IsAlarmStarted"
        const val KEY_LANGUAGE = "language"

        @JvmField
        var instance: App? = null

        @get:JvmName("appContext")
        lateinit var appContext: Context

        lateinit var context: Context

        @JvmStatic
        fun getAppContext(): Context = context
    }
}
