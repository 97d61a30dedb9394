/*
 * The home screen of the app, which loads a home model, turns it into bottom tabs and drives the
 * side drawer, offer banners, the wallet countdown and logout. observeActivity runs the one-time
 * setup: preference counters, the sign-in and location clients, drawer click routing and the
 * event-flow subscriptions. It then starts the first fetch through loadCourse. A model passed to
 * handleHomeModel is cached, stored in LargeDataHandler and rebuilt into tabs by setupBottomBar,
 * which other tab code reads back from that singleton. Tab positions follow the insertion order of
 * bottombarMap and fragmentMap. selectTab lets recreatedTab and pendingTabIndex override the index
 * it is given. onClose wipes stored state and returns to LoginActivity.
 */
package `in`.quaralix.prep.ui.component.home

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.utils.DimensionUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.onesignal.OneSignal
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.dto.home.ForceUpdateModel
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.data.dto.home.LocationDataModel
import `in`.quaralix.prep.data.dto.home.MenuItemModel
import `in`.quaralix.prep.data.dto.home.PopUpModel
import `in`.quaralix.prep.data.dto.home.WalletInfo
import `in`.quaralix.prep.data.eventbus.OpenCategories
import `in`.quaralix.prep.data.eventbus.PopUpShown
import `in`.quaralix.prep.data.eventbus.QuizDateSelected
import `in`.quaralix.prep.data.eventbus.RefreshSignal
import `in`.quaralix.prep.data.eventbus.ReloadHomeData
import `in`.quaralix.prep.data.eventbus.SelectHomeTab
import `in`.quaralix.prep.data.eventbus.TimeInfo
import `in`.quaralix.prep.data.eventbus.WalletRefresh
import `in`.quaralix.prep.data.eventbus.WalletVisibility
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.inappupdatemanager.QuaralixUpdateManager
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixSolutionActivity
import `in`.quaralix.prep.ui.component.about.AboutActivity
import `in`.quaralix.prep.ui.component.appupdate.UpdateActivity
import `in`.quaralix.prep.ui.component.category.CategoryActivity
import `in`.quaralix.prep.ui.component.discuss.FullScreenImageActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity
import `in`.quaralix.regulatory.R
import actions.NotificationClickListener
import app.analytics2.AnalyticsTracker
import cachecore.CacheManager
import cacheentries.CacheEntry
import cacheerrors.CacheNotInitializedException
import clicks.CancelButtonClickListener
import clicks.ExamDropDownClickListener
import clicks.SearchClickListener
import clicks.TryAgainClickListener
import clicks.WalletClickListener
import app.util.LoginUtils
import countdown.RemainingTime.RemainingTimeBuilder
import countdown.SimpleCountdownController
import countdown.TimerEvent
import listener.TimerListener
import databinding.ActivityHomeBinding
import deeplink.DeepLinkNavigator
import app.dialog.DiscussForumFragment
import app.base.EdgeFragment
import events.AppDispatchers as FlowBus
import app.ads.NetworkChecker
import app.ads.observe
import app.home.adapters.BottomBarAdapter
import app.home.adapters.FragmentTabAdapter
import app.home.adapters.NavMenuAdapter
import app.home.adapters.OfferBannerAdapter
import homecards.CardContentClickListener
import app.home.coroutines.CacheLookupBlock
import app.home.coroutines.DialogClickListener
import app.home.coroutines.DownloadProgressListener
import app.home.coroutines.FinishOnClickListener
import homekit.HideWalletRunnable
import app.home.coroutines.HiltActivity
import app.home.coroutines.HomeDataUpdateRunnable
import app.home.coroutines.InAppUpdateListener
import app.home.coroutines.MenuItemListType
import homekit.NavigationClickListener
import app.home.coroutines.PopUpActionListener
import app.home.coroutines.PopUpDismissListener
import homekit.RetryClickListener
import app.home.coroutines.SignOutResultCallback
import app.home.coroutines.ItemClickListener as TabItemClickListener
import app.home.coroutines.UpdateClickListener
import app.home.HomeFragment
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.fragment.base.LessonAndTestTabFragment
import location.LastLocationListener
import org.json.JSONObject
import app.analytics2.AnalyticsTracker as UserProfileTracker
import app.tortera.TorteRaHomeFragment
import zone.ZoneFragment
import updates.UpdateInfoSuccessListener
import app.ui.ActionListener
import app.ui.AppHelper
import app.ui.BannerUtils
import app.ui.CancelClickListener
import app.ui.AppConstants as Constants
import app.ui.DialogUtils
import app.ui.DismissClickListener
import app.ui.MarketRedirectListener
import app.ui.PreferenceStore
import app.ui.ViewCallback as QuizListener
import app.ui.RateAppListener
import app.ui.DialogController as RatingDialogListener
import app.ui.RecyclerItemTouchListener
import app.ui.UpdaterPrefs
import app.ui.SharedClientHolder.getClient as eventBus
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

class HomeActivity : HiltActivity<ActivityHomeBinding, HomeViewModel>(),
    CardContentClickListener, ActionListener, RatingDialogListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    QuaralixUpdateManager.InstallAvailableListener, TimerListener, QuizListener {

    companion object {
        /**
         * Page index of the first tab; DEFAULT_INDEX is the same value under a second name.
         */
        const val DEFAULT_TAB_INDEX = 0
        const val DEFAULT_INDEX = DEFAULT_TAB_INDEX

        /**
         * Hands out the activity's view binding to code outside the class; the binding must
         * already be inflated when this is called.
         */
        @JvmStatic
        fun getBinding(activity: HomeActivity): ActivityHomeBinding = activity.binding

        @JvmStatic
        fun formatFileSize(activity: HomeActivity, bytes: Long): String = activity.humanReadableByteCount(bytes)
    }

    /** True while the home page's own progress bar is up. */
    var isLoadingVisible = false
    /**
     * Reads the same value as permissionRequestCode (101), the code onRequestPermissionsResult
     * checks for.
     */
    val notificationPermissionRequestCode get() = permissionRequestCode
    val appSettingsRequestCode = 102

    fun showLoading(message: String) = showProgressDialog(message)

    /**
     * Forwards to useWalletPlanInfoData, which also shows the username push once per install.
     */
    fun showWalletInfo(walletInfo: WalletInfo) = useWalletPlanInfoData(walletInfo)

    /**
     * Shows the stored home model: builds the tabs when none exist yet. Built tabs already show it
     * (setupBottomBar rebuilds them for each new model); notifying their FragmentStateAdapter again
     * here, right after it was attached, rebinds pages mid-layout and ViewPager2 throws.
     */
    fun updateHomeUi() {
        // Nothing happens until a home model has been stored in LargeDataHandler; handleHomeModel
        // stores one before it builds tabs.
        val homeModel = LargeDataHandler.getInstance()?.homeModel ?: return
        if (bottombarMap.isEmpty()) setupBottomBar(homeModel)
    }

    /**
     * Alias of updateHomeUi, so it too only builds tabs when none exist.
     */
    fun updateTabs() = updateHomeUi()

    var swipeRefreshing = false

    /**
     * Alias of loadCourse; the flag is passed through to the view model's loadHome as its refresh
     * argument.
     */
    fun fetchCourseData(isRefresh: Boolean) = loadCourse(isRefresh)

    override fun onProgress(progressValue: Int) {}

    /**
     * Bottom tab strip adapter, replaced on every setupBottomBar call; it stays null until the
     * first model arrives, and selectTab and the night-mode toggle call it null-safely.
     */
    var tabAdapter: BottomBarAdapter? = null
    /**
     * Holds what LoginUtils.openAuthorPosts returned and is fed back into its next call; onResume
     * resets it to false.
     */
    var isLinkOpening = false
    /**
     * Pager adapter over fragmentMap, rebuilt from the current maps on each setupBottomBar call.
     */
    var pagerAdapter: FragmentTabAdapter? = null
    /**
     * Drawer adapter over menuList; handleHomeModel notifies it after replacing the list contents.
     */
    @JvmField var menuAdapter: NavMenuAdapter? = null
    /**
     * Built in observeActivity. onClose reads it inside a try, so a logout before setup still
     * reaches LoginActivity through the catch branch.
     */
    lateinit var mGoogleApiClient: GoogleApiClient
    /**
     * Set by a RefreshSignal event; the reload waits until the next onResume, which clears the
     * flag and calls loadCourse once.
     */
    var pendingReload = false
    /**
     * True when a PopUpShown event arrived since the last model. handleHomeModel then skips the
     * popup, and it resets this flag after every model.
     */
    @JvmField var popupShown = false
    /**
     * Tab index restored from saved state under "recreatedtab". While it is non-zero it wins over
     * any index given to selectTab. The force-update, wallet, quiz and location handlers set it
     * back to 0.
     */
    var recreatedTab = 0
    /**
     * Tracks whether the pager currently carries the 58dp bottom padding added after the bottom
     * banner slides in; the center and top paths use it to take that padding off again.
     */
    var offerBannerVisible = false
    var walletActive = false
    /**
     * Built only when the stored location pref is not "1". It is connected in onStart and
     * disconnected in onDestroy or saveLocationAuth.
     */
    var locationApiClient: GoogleApiClient? = null
    /**
     * Created in onConnected. The same instance is later used to remove locationCallback's
     * updates.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Created by the first scheduleHide call that has time left; while it is non-null, later calls
     * schedule nothing.
     */
    var hideHandler: Handler? = null
    /**
     * The three wallet views are assigned in setupViews; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseWalletLayout: LinearLayout
    lateinit var walletAmountTextView: TextView
    lateinit var walletTimeTextView: TextView

    /**
     * Tab name to two drawable names, as handed to BottomBarAdapter. The key order is the pager
     * page order, so a key's index is its page position for selectTab and parseIntentTab.
     */
    val bottombarMap: LinkedHashMap<String, Array<String>> = LinkedHashMap()
    /**
     * Same keys as bottombarMap, mapped to the fragment shown on each page; both maps are cleared
     * and refilled together.
     */
    val fragmentMap: LinkedHashMap<String, Fragment> = LinkedHashMap()

    /**
     * Drawer items in display order. onItemClick indexes it by RecyclerView position, so it must
     * match what menuAdapter shows.
     */
    var menuList: MutableList<MenuItemModel> = ArrayList()

    /**
     * Wallet hide setting as text. "false" lets onTimeChanged write the timer, "true" hides the
     * wallet and schedules scheduleHide, and blank means it has not been computed yet.
     * handleHomeModel fills it once from convertTimeToSeconds.
     */
    @JvmField var hideTime = ""

    /**
     * Pending tab request, with -1 meaning none. selectTab prefers it over its own argument and
     * always resets it to -1 at the end.
     */
    var pendingTabIndex = -1

    /**
     * False from onPause until the next onResume. While false, timer and wallet values are also
     * broadcast as events so screens in front of this one can show them.
     */
    var resumed = true

    /**
     * Last date received through QuizDateSelected. It is passed to the quiz start dialog and as
     * the "date" extra of ZenraNixSolutionActivity.
     */
    var quizDate = ""

    /**
     * Request code that onRequestPermissionsResult acts on; results with any other code are
     * ignored.
     */
    val permissionRequestCode = 101

    /**
     * Sends each location fix to the view model as a map of strings. A fix whose latitude or
     * longitude is exactly 0.0 is dropped; for example 12.9, 0.0 is never sent. Any exception is
     * swallowed, so a failed send ends quietly.
     */
    var locationCallback: LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            try {
                val location = locationResult.lastLocation
                if (location != null && !location.latitude.equals(0.0)
                    && !location.longitude.equals(0.0)
                ) {
                    val locationData = HashMap<String, String>()
                    locationData["latitude"] = location.latitude.toString()
                    locationData["longitude"] = location.longitude.toString()
                    getViewModel().sendLocation(locationData)
                }
            } catch (_: Exception) {
            }
        }
    }

    val locationTimeoutSeconds = 168

    /**
     * Formats a byte count with 1024-based units and one decimal, such as "KiB". Counts below
     * 1024, negatives included, print as plain bytes, so 500 gives "500 B". Any exception yields
     * an empty string.
     */
    fun humanReadableByteCount(bytes: Long): String {
        return try {
            // The absolute value of Long.MIN_VALUE overflows, so it is kept as is. Being negative,
            // it takes the plain-bytes branch and prints as "-9223372036854775808 B".
            val absBytes = if (bytes == Long.MIN_VALUE) Long.MIN_VALUE else Math.abs(bytes)
            if (absBytes < 1024L) {
                "$bytes B"
            } else {
                // The iterator starts on 'K'; each loop step moves it one letter up the prefix
                // list, at most five steps, ending on 'E'.
                val unitIterator = StringCharacterIterator("KMGTPE")
                var value = absBytes
                var shift = 40
                // Shifts the value down one unit (1024) per step until it fits
                while (shift >= 0 && absBytes > 0xfffccccccccccccL shr shift) {
                    value = value shr 10
                    unitIterator.next()
                    shift -= 10
                }
                // The sign is put back with signum. The last division by 1024.0 produces the
                // decimal, and String.format uses the default locale, so the separator may be a
                // comma.
                String.format(
                    "%.1f %ciB",
                    value * java.lang.Long.signum(bytes) / 1024.0,
                    unitIterator.current()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Countdown tick from SimpleCountdownController. It only acts when hideTime is exactly
     * "false". While the activity is paused it sends the text on both event channels. On any
     * failure it hides the wallet, empties the timer and turns the shared timer flag off.
     */
    override fun onTimeChanged(timer: String?) {
        if (hideTime.equals("false")) {
            try {
                binding.walletLayout?.walletTimeTextView?.text = timer
                if (!resumed && timer != null) {
                    // Launched in GlobalScope, so the emit is not cancelled along with this
                    // activity's lifecycle while it is paused.
                    GlobalScope.launch {
                        FlowBus.mutableEvents.emit(TimeInfo(timer))
                    }
                    // The same value also goes to the second event bus, whose subscribers do not
                    // read FlowBus.
                    eventBus()?.post(TimeInfo(timer))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.walletLayout?.baseWalletLayout?.visibility = View.GONE
                binding.walletLayout?.walletTimeTextView?.text = ""
                LargeDataHandler.getInstance()?.setShouldShowTimer(false)
            }
        }
    }

    /**
     * Inflates the layout with no parent and then binds it, so the root's own layout params come
     * from wherever the base class attaches it.
     */
    override fun inflateBinding(): ActivityHomeBinding {
        val inflater = layoutInflater
        return ActivityHomeBinding.bind(
            inflater.inflate(
                R.layout.activity_home,
                null,
                false
            )
        )
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onPreInit(savedInstanceState: Bundle?) {

    }

    /**
     * Location client callback. It requests balanced-power updates delivered on the calling
     * thread's looper, and also asks once for the last known location. A result of 0 from
     * checkSelfPermission is PackageManager.PERMISSION_GRANTED.
     */
    override fun onConnected(bundle: Bundle?) {
        try {
            if (ContextCompat.checkSelfPermission(
                    this, "android.permission.ACCESS_COARSE_LOCATION"
                ) == 0 && ContextCompat.checkSelfPermission(
                    this, "android.permission.ACCESS_COARSE_LOCATION"
                ) == 0 && locationCallback != null
            ) {
                val locationRequest = LocationRequest()
                locationRequest.setWaitForAccurateLocation(true)
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                fusedLocationClient!!.requestLocationUpdates(
                    locationRequest,
                    locationCallback!!, Looper.myLooper()
                )
                // Passing the activity scopes the success listener to it, so the Task API drops
                // the listener when the activity stops.
                fusedLocationClient?.lastLocation?.addOnSuccessListener(this, LastLocationListener(this))
            }
        } catch (_: Exception) {
        }
    }

    /**
     * One-time screen setup, run in this order: a preference migration keyed on a stored marker,
     * profile sync, push tag, loader styling, sign-in client, first home fetch, drawer routing,
     * sync-time and app-open counters, location client, and finally the event-flow collectors.
     */
    override fun observeActivity() {
        val updaterPrefs = UpdaterPrefs.getInstance()
        val appContext = applicationContext
        // Throws a NullPointerException before any setup runs if UpdaterPrefs has no instance.
        Objects.requireNonNull(updaterPrefs)
        try {
            val prefs = appContext.getSharedPreferences("updater", Context.MODE_PRIVATE)
            val lastVersion = prefs.getString("last_version", "")
            // AppHelper state is cleared on every start, and cleared again inside the migration
            // branch.
            AppHelper.getInstance()?.clear(appContext)
            // Runs once for each change of the stored marker. It sets "hide", records loadTime as
            // now, and writes the marker last, so an exception part way through repeats the block
            // on the next start. scheduleHide later measures its delay from this loadTime.
            if (lastVersion != "7.0.0.0") {
                val hideEditor = appContext.getSharedPreferences("updater", Context.MODE_PRIVATE).edit()
                hideEditor.putBoolean("hide", true)
                // commit writes synchronously, so each value is on disk before the next step reads
                // the same file.
                hideEditor.commit()
                val loadTimeEditor = appContext.getSharedPreferences("updater", Context.MODE_PRIVATE).edit()
                loadTimeEditor.putLong("loadTime", System.currentTimeMillis())
                loadTimeEditor.commit()
                val prefsEditor = appContext.getSharedPreferences(
                    "updater", Context.MODE_PRIVATE
                ).edit()
                AppHelper.getInstance()?.clear(appContext)
                prefsEditor.putString("last_version", "7.0.0.0")
                prefsEditor.commit()
            }
        } catch (_: Exception) {
        }

        val context = App.getAppContext()
        val sharedPreferences = context.getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        )
        // The profile is pushed to the analytics tracker only while the sync flag in the main
        // preferences is still false.
        if (!sharedPreferences.getBoolean("pref.clevertap", false)) {
            UserProfileTracker.getInstance()?.syncUserProfile()
        }

        try {
            // The push-service tag is resent on every start; a failure is only logged.
            OneSignal.sendTag("app_version", "10")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.notificationAlertLayer.setOnClickListener(NotificationClickListener(this, 2))

        binding.lvLoading.setViewColor(Color.parseColor("#70B9F3"))
        val sharedPrefsNightMode = getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        )
        // The loader shadow follows the stored night-mode flag, so it matches the theme that flag
        // selects.
        if (!sharedPrefsNightMode.getBoolean("nightmode", false)) {
            binding.lvLoading.setShadowColor(Color.parseColor("#EDF3F8"))
        } else {
            binding.lvLoading.setShadowColor(Color.parseColor("#323232"))
        }
        binding.lvLoading.startAnim(500)

        val nightModePrefs = getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        )

        // When the default-category pref is "1" the initial loader is hidden and the drawer shown
        // at once; otherwise the loader covers the screen until setLoading(false) is called.
        if (nightModePrefs.getString("pref.defaultcat", "") == "1") {
            setLoading(false)
        } else {
            setLoading(true)
        }

        // Sign-in options asking for the email, used only so onClose can sign the Google account
        // out.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        val googleApiClientBuilder = GoogleApiClient.Builder(this)
        // Auto-managed, so the client connects and disconnects with this activity's lifecycle. The
        // activity is its failure listener, whose onConnectionFailed does nothing.
        googleApiClientBuilder.enableAutoManage(this, this)
        googleApiClientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso)

        mGoogleApiClient = googleApiClientBuilder.build()

        // The exam selector stays hidden until handleHomeModel decides whether to show it.
        binding.examDropDownLayer.visibility = View.INVISIBLE
        // Starts the first home fetch; results come back through the handlers registered in
        // observeViewModel.
        loadCourse(false)

        AnalyticsTracker.getInstance()?.sendEvent(
            applicationContext,
            "HomePage",
            "view_page"
        )

        binding.ivHomeSearch.setOnClickListener(SearchClickListener(this, 1))

        binding.navRecyler.addOnItemTouchListener(RecyclerItemTouchListener(
            this@HomeActivity,
            binding.navRecyler,
            object : RecyclerItemTouchListener.ItemClickListener {

                override fun onItemClick(
                    view: View,
                    position: Int
                ) {
                    // The drawer is closed before dispatching; the night-mode branch reopens it so
                    // the drawer is open when the screen is recreated.
                    binding.drawer.closeDrawer(GravityCompat.START)
                    try {
                        // An item of type -1 becomes 0 when its name is empty and 1 otherwise.
                        // Types 0 and 3, the header, match no branch, so tapping them only closes
                        // the drawer.
                        var menuType = menuList[position].menuType
                        if (menuType == -1) {
                            menuType = if (menuList[position].menuName
                                    .equals("")
                            ) 0 else 1
                        }
                        when (menuType) {
                            1 -> try {
                                // Type 1 runs a deep link. The action object is serialised with
                                // Gson and reparsed as a JSONObject for DeepLinkNavigator, and an
                                // item without an action does nothing.
                                val action = menuList[position].action
                                if (action != null) {
                                    val json = Gson().toJson(action)
                                    DeepLinkNavigator().navigate(JSONObject(json), this@HomeActivity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Type 2 toggles night mode. It clears the cached home, returns the
                            // pager and strip to page 0, flips the stored flag, sets the app-wide
                            // mode and recreates the activity.
                            2 -> {
                                binding.drawer.openDrawer(GravityCompat.START)
                                try {
                                    LargeDataHandler.getInstance()?.clearHome()
                                    binding.internetLayout.viewpager.setCurrentItem(0, false)
                                    tabAdapter?.setSelectedPosition(0)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }

                                val sharedPreferences =
                                    applicationContext.getSharedPreferences("oliveboardpref", 0)
                                if (sharedPreferences.getBoolean("nightmode", false)) {
                                    val editor = applicationContext.getSharedPreferences(
                                        "oliveboardpref", MODE_PRIVATE
                                    ).edit()
                                    editor.putBoolean("nightmode", false)
                                    editor.commit()
                                    try {
                                        WebView(applicationContext)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                                } else {
                                    val editor = applicationContext.getSharedPreferences(
                                        "oliveboardpref", MODE_PRIVATE
                                    ).edit()
                                    editor.putBoolean("nightmode", true)
                                    editor.commit()
                                    try {
                                        WebView(applicationContext)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                                }
                                // Recreating rebuilds the screen with the new theme;
                                // observeActivity then runs again and starts a fresh home fetch.
                                this@HomeActivity.recreate()
                            }

                            // Type 4 items are matched on their exact names; an unknown name does
                            // nothing. "Share App" is not in the built-in list, so it only fires
                            // for an item with that name from the model's menu items.
                            4 -> when (menuList[position].menuName) {
                                "Logout" -> {
                                    // The activity is passed as the dialog's listener, and the
                                    // three false flags go to showFlaggedConfirmDialog unchanged.
                                    DialogUtils.getInstance()?.showFlaggedConfirmDialog(
                                        this@HomeActivity,
                                        this@HomeActivity,
                                        "Log Out",
                                        "Are you sure you want to logout?",
                                        "Yes",
                                        "No",
                                        false,
                                        false,
                                        false
                                    )
                                }

                                "Rate Us" -> {
                                    val rulePrefs = applicationContext.getSharedPreferences(
                                        "pref.rule.base", 0
                                    )
                                    // The rating dialog gets true as its second argument when the
                                    // stored spec date equals the never marker, and false
                                    // otherwise.
                                    if (rulePrefs.getString("pref.app.spec.date", "") != "pref.app.never.date") {
                                        DialogUtils.getInstance()?.showRatingDialog(
                                            this@HomeActivity,
                                            false,
                                            this@HomeActivity
                                        )
                                    } else {
                                        DialogUtils.getInstance()?.showRatingDialog(
                                            this@HomeActivity,
                                            true,
                                            this@HomeActivity
                                        )
                                    }
                                }

                                "Privacy Policy" -> {
                                    val intentTerms = Intent(
                                        this@HomeActivity,
                                        TermsAndPrivacyActivity::class.java
                                    )
                                    // TermsAndPrivacyActivity picks its page from the "type"
                                    // extra, "privacy" here and "terms" below.
                                    intentTerms.putExtra("type", "privacy")
                                    startActivity(intentTerms)
                                }

                                "Terms" -> {
                                    val intentTerm = Intent(
                                        this@HomeActivity,
                                        TermsAndPrivacyActivity::class.java
                                    )
                                    intentTerm.putExtra("type", "terms")
                                    startActivity(intentTerm)
                                }

                                "Share App" -> try {
                                    val shareIntent = Intent()
                                    shareIntent.setAction(Intent.ACTION_SEND)
                                    shareIntent.putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        "Great App for SBI,IBPS,SSC & RRB exams"
                                    )
                                    shareIntent.putExtra(
                                        Intent.EXTRA_TEXT,
                                        "I'm Using Brightprep to prepare for my exams and it is great! You should download it and try some of the free tests. https://play.google.com/store/apps/details?id=YOUR_APP_ID"
                                    )
                                    shareIntent.type = "text/plain"
                                    // The share goes through a chooser titled with the app name,
                                    // and the share analytics event is logged only if starting the
                                    // chooser did not throw.
                                    startActivity(
                                        Intent.createChooser(
                                            shareIntent,
                                            resources.getString(R.string.app_name)
                                        )
                                    )
                                    AnalyticsTracker.getInstance()?.logShare(
                                        applicationContext,
                                        "share_click", "share_click", "basic_olive_events"
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                "About Quaralix" -> startActivity(
                                    Intent(
                                        this@HomeActivity,
                                        AboutActivity::class.java
                                    )
                                )
                            }
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }

                override fun onItemLongClick(view: View, position: Int) {

                }
            })
        )

        // The wallet strip opens through WalletClickListener with id 1.
        binding.walletLayout.baseWalletLayout.setOnClickListener(WalletClickListener(this, 1))
        val updatePrefs = applicationContext.getSharedPreferences(
            "oliveboardpref",
            MODE_PRIVATE
        )
        // Refreshes the stored sync time while it is still within one day
        if (updatePrefs.getLong("lastUpdateTime", 0L) + 86400000L > System.currentTimeMillis()) {
            // For example, a stored time two hours old is moved to now, while one two days old, or
            // the default 0, is left as it is.
            val nowTime = System.currentTimeMillis()
            val editor = applicationContext.getSharedPreferences(
                "oliveboardpref", Context.MODE_PRIVATE
            ).edit()
            editor.putLong("lastUpdateTime", nowTime)
            editor.commit()
        }
        val rulePrefs = applicationContext.getSharedPreferences(
            "pref.rule.base",
            MODE_PRIVATE
        )
        val editorPushRule = rulePrefs.edit()
        // Counts app opens in the rule preferences, adding 1 on every observeActivity run,
        // recreations included.
        editorPushRule.putInt(
            "pref.app.open",
            rulePrefs.getInt("pref.app.open", 0) + 1
        )
        editorPushRule.commit()
        binding.internetLayout.tryAgainLayer.setOnClickListener(TryAgainClickListener(this, 1))
        try {
            val locationPrefs = applicationContext.getSharedPreferences(
                "oliveboardpref", Context.MODE_PRIVATE
            )
            // The location client is built only while the stored location pref is not "1";
            // saveLocationAuth writes that pref from the server's answer.
            if (locationPrefs.getString("location", "") != "1") {
                val locationClientBuilder = GoogleApiClient.Builder(this)
                locationClientBuilder.addApi(LocationServices.API)
                locationClientBuilder.addConnectionCallbacks(this)
                locationClientBuilder.addOnConnectionFailedListener(this)
                locationApiClient = locationClientBuilder.build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each collector runs in lifecycleScope and is cancelled when the activity is destroyed.
        // collectLatest would cancel a still-running block when a newer event arrives.
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<RefreshSignal>().collectLatest {
                pendingReload = true
            }
        }
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<ReloadHomeData>().collectLatest {
                // handleHomeModel emits ReloadHomeData after storing its first model. That event
                // arrives here and reaches updateHomeUi, which does nothing because the tabs
                // already exist.
                loadHomeModel()
            }
        }
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<SelectHomeTab>().collectLatest {
                // The position is stored as pending before selectTab runs, so selectTab uses it
                // unless recreatedTab is non-zero.
                pendingTabIndex = it.position
                selectTab(it.position)
            }
        }
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<QuizDateSelected>().collectLatest {
                quizDate = it.date
                // The date is kept so openQuizDate and onResult can pass it on once the quiz for
                // that date comes back.
                getViewModel().fetchQuizOnDate(it.date)
            }
        }
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<OpenCategories>().collectLatest {
                // Opens categories without the "isdefault" extra, and only while the network is
                // available.
                openCategories(false)
            }
        }
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<PopUpShown>().collectLatest {
                popupShown = true
            }
        }
        lifecycleScope.launch {
            FlowBus.events.filterIsInstance<WalletRefresh>().collectLatest {
                // A wallet refresh refetches wallet info for the stored model and then refreshes
                // the tabs.
                refreshHomeOffers()
            }
        }
        // A pull to refresh on a home tab asks for the home again.
        lifecycleScope.launch {
            HomeRefreshFlow(FlowBus.events).collectLatest {
                HomeRefreshHandler(this@HomeActivity).handle(it)
            }
        }
        // A banner or a home card asks for one of Home's tabs (Discuss, TorteRa) by its name.
        lifecycleScope.launch {
            SwitchTabsFlow(FlowBus.events).collectLatest {
                SwitchTabsHandler(this@HomeActivity).handle(it)
            }
        }
    }

    /**
     * Binds each view-model result to a handler object built with this activity. Errors open a
     * non-cancelable dialog offering Retry or Exit.
     */
    override fun observeViewModel() {
        observe(getViewModel().homeModelResponse, HomeDataResponseHandler(this))
        observe(getViewModel().locationDataResponse, LocationResponseHandler(this))
        observe(getViewModel().walletInfoResult, WalletPlanInfoResponseHandler(this))
        observe(getViewModel().forceUpdateResponse, ForceUpdateResponseHandler(this))
        observe(getViewModel().currentAffairsResponse, QuizTestResponseHandler(this))
        observe(getViewModel().homeModelResult, CacheResponseHandler(this))
        observe(getViewModel().playerIdResponse, PlayerIdResponseHandler(this))
        observe(getViewModel().errorResponse) { showErrorDialog(this, it) }
    }

    /**
     * Caches the wallet views, installs the toolbar and fills the drawer with the header and
     * built-in items before any model exists. Partner and restricted package lists decide the app
     * name label and the search icon.
     */
    override fun setupViews() {
        baseWalletLayout = binding.walletLayout.baseWalletLayout
        walletAmountTextView = binding.walletLayout.walletAmountTextView
        walletTimeTextView = binding.walletLayout.walletTimeTextView

        setSupportActionBar(binding.toolbar)
        binding.walletLayout.appNameTextView.text = ""
        binding.internetLayout.cancelBtn.setOnClickListener(CancelButtonClickListener(this, 1))
        walletAmountTextView.setTextColor(
            resources.getColor(R.color.const_white)
        )
        // The tabs do not exist yet, so this only clears pendingTabIndex; no tab is selected from
        // the intent here.
        parseIntentTab(intent, false)
        resources.getDimensionPixelSize(R.dimen.fab_margin)
        binding.navRecyler.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // With no model yet the drawer holds only the header and the built-in items;
        // handleHomeModel replaces this list when the model carries menu items.
        menuList.addAll(buildNavMenu(null))
        menuAdapter = NavMenuAdapter(this, menuList)
        binding.navRecyler.setAdapter(
            menuAdapter
        )
        binding.topOffersLayer.visibility = View.GONE
        binding.bottomOffersLayer.visibility = View.GONE

        if (Constants.partnerPackages.contains("in.quaralix.regulatory")) {
            // -1 is the ARGB int for opaque white.
            binding.walletLayout.appNameTextView.setTextColor(
                -1
            )
            binding.walletLayout.appNameTextView.text = resources.getString(R.string.app_name)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_new_menu)
        // API 29 and later get the toolbar gradient variant; older versions use the plain
        // gradient, matching the window background chosen in onCreate.
        if (Build.VERSION.SDK_INT >= 29) {
            binding.toolbar.setBackgroundResource(R.drawable.gradient_theme_toolbar)
            binding.bindAppbar.setBackgroundResource(R.drawable.gradient_theme_toolbar)
        } else {
            binding.toolbar.setBackgroundResource(R.drawable.gradient_theme)
            binding.bindAppbar.setBackgroundResource(R.drawable.gradient_theme)
        }
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        if (Constants.restrictedPackages.contains("in.quaralix.regulatory"))
            // Search is hidden when the restricted package list contains this package.
            binding.ivHomeSearch.visibility = View.GONE
    }

    fun loadHomeData(category: String, quit: Boolean, isRefresh: Boolean) {
        // The view model takes the refresh flag first, then the category, then quit.
        getViewModel().loadHome(isRefresh, category, quit)
    }

    /**
     * Maps the "com.home.nav.push" extra to a tab name, with 2 for Discuss, 3 for Edge and
     * anything else for Home. It selects that tab's position only when fromNewIntent is true and
     * the tab exists. The number is first checked against the tab count: with four tabs a push of
     * 3 opens Edge, with three tabs it falls back to Home.
     */
    fun parseIntentTab(intent: Intent?, fromNewIntent: Boolean) {
        if (intent != null) {
            try {
                val extras = intent.extras
                if (extras != null) {
                    if (extras.containsKey("com.home.nav.push") && extras.getInt("com.home.nav.push") > -1) {
                        val navID = extras.getInt("com.home.nav.push")
                        val id = if (navID < 0 || navID >= bottombarMap.size) 0 else navID
                        val fragmentTag = when (id) {
                            2 -> "Discuss"
                            3 -> "Edge"
                            else -> "Home"
                        }
                        // Cleared so that selectTab uses the position found by name rather than an
                        // older pending request.
                        pendingTabIndex = -1

                        val pos = bottombarMap.keys.toList().indexOf(fragmentTag)
                        if (pos != -1 && fromNewIntent)
                            selectTab(pos)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the drawer list: a header of type 3, then the model's items, then the built-in items.
     * If the built-in JSON fails to parse, only the header and the model's items remain.
     */
    fun buildNavMenu(navMenu: List<MenuItemModel>?): List<MenuItemModel> {
        val menuItemModel = MenuItemModel().apply {
            this.menuName = "Header"
            this.menuType = 3
            this.menuIcon = "ic_nav_user_icon"
        }

        val pendingMenuList = ArrayList<MenuItemModel>()
        pendingMenuList.add(menuItemModel)
        if (navMenu != null && navMenu.isNotEmpty()) {
            pendingMenuList.addAll(navMenu)
        }
        val converter = Gson()

        val defaultMenuItems: List<MenuItemModel> = try {
            // Keys are unquoted, so Gson must accept them leniently. Items without
            // menu_type keep MenuItemModel's default type.
            val defaultMenuJson =
                "[{menu_name: \"\", menu_icon: \"\"}, {menu_name: \"Rate Us\", menu_icon: \"ic_nav_rate_us\", menu_type: 4}, {menu_name: \"About Quaralix\", menu_icon: \"ic_nav_about\", menu_type: 4}, {menu_name: \"\", menu_icon: \"\", menu_type: 2}, {menu_name: \"\", menu_icon: \"\"}, {menu_name: \"Terms\", menu_icon: \"ic_nav_test\", menu_type: 4}, {menu_name: \"Privacy Policy\", menu_icon: \"ic_nav_test\", menu_type: 4}, {menu_name: \"Logout\", menu_icon: \"ic_nav_logout\", menu_type: 4}]"

            // MenuItemListType supplies the generic list type, so Gson builds MenuItemModel
            // objects rather than plain maps.
            converter.fromJson<List<MenuItemModel>>(
                defaultMenuJson,
                MenuItemListType().type
            ) as List<MenuItemModel>
        } catch (e: Exception) {
            e.printStackTrace()
            // If JSON parsing fails, continue with an empty list
            emptyList()
        }
        pendingMenuList.addAll(defaultMenuItems)

        return pendingMenuList
    }

    /**
     * A "courseId" extra loads that course with quit set to true; without one, "Banking" loads
     * with quit false. A courseId key holding null throws at the !!.
     */
    fun loadCourse(isRefresh: Boolean) {
        val hasCourseId = intent?.extras?.containsKey("courseId") == true
        if (hasCourseId) {
            val courseId = intent?.extras?.getString("courseId")
            loadHomeData(courseId!!, true, isRefresh)
        } else {
            loadHomeData("Banking", false, isRefresh)
        }
    }

    /**
     * Below API 23 the override configuration is dropped and super is not called; from API 23 on
     * it is applied normally.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Hides the page spinner and asks again for wallet info when the stored model has a wallet
     * URL. The retry layer is shown when no model is stored, and the tabs are then refreshed. Any
     * exception is swallowed.
     */
    fun refreshHomeOffers() {
        try {
            if (binding.internetLayout.progressbarLayer != null) {
                binding.internetLayout.progressbarLayer.visibility = View.GONE
            }
            if (LargeDataHandler.getInstance()?.homeModel != null) {
                if (LargeDataHandler.getInstance()?.homeModel?.walletUrl != null) getViewModel().getWalletInfo(
                    LargeDataHandler.getInstance()?.homeModel?.walletUrl!!
                )
                if (LargeDataHandler.getInstance()?.homeModel == null && binding.internetLayout.tryAgainLayer != null) {
                    binding.internetLayout.tryAgainLayer.visibility = View.VISIBLE
                }
            } else if (binding.internetLayout.tryAgainLayer != null) {
                binding.internetLayout.tryAgainLayer.visibility = View.VISIBLE
            }
            updateHomeUi()
        } catch (e: Exception) {
        }
    }

    /**
     * With no stored model it fetches by the view model's cache key; otherwise it shows the stored
     * model and hides the spinner, so no network call is made.
     */
    fun loadHomeModel() {
        if (LargeDataHandler.getInstance()?.homeModel == null) {
            getViewModel().fetchHomeModel(cacheKey = getViewModel().responseCacheKey)
        } else {
            updateHomeUi()
            if (binding.internetLayout.progressbarLayer != null)
                binding.internetLayout.progressbarLayer.visibility = View.GONE
        }
    }

    /**
     * Logout, in order: clear the cached response, remove the push service's external id, report
     * the logout with the stored email, reset the rule, registration and main preferences, force
     * light mode, sign out of Google, open LoginActivity, and finally clear shared data and
     * notifications. Each step has its own try, so one failing step does not stop the rest.
     */
    override fun onClose() {
        try {
            getViewModel().clearCache(cacheKey = getViewModel().responseCacheKey)
        } catch (e: Exception) {
        }
        try {
            OneSignal.removeExternalUserId()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val logoutData = HashMap<String?, Any?>()
            val sharedPrefsBasic = applicationContext.getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            )
            // The email has to be read here, before the main preferences file is cleared further
            // down.
            val email = sharedPrefsBasic.getString("email", "")!!
            logoutData["email"] = email
            logoutData["logout"] = true

            UserProfileTracker.getInstance()?.sendEvent(logoutData, "Logout Status")
        } catch (ignore: Exception) {
        }
        val rulePrefs = applicationContext.getSharedPreferences(
            "pref.rule.base",
            MODE_PRIVATE
        )
        // The rule preferences are wiped unless the spec date is the never marker; in that case
        // they are kept and NetworkChecker.updateRule runs with true, false and 5.
        if (rulePrefs.getString("pref.app.spec.date", "") != "pref.app.never.date") {
            applicationContext.getSharedPreferences("pref.rule.base", MODE_PRIVATE).edit()
                .clear()
                .commit()
        } else {
            NetworkChecker(applicationContext).updateRule(true, false, 5)
        }
        applicationContext.getSharedPreferences("RegisterGcm", MODE_PRIVATE).edit()
            .clear()
            .commit()
        val nightModeEditor = applicationContext.getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        ).edit()
        // The flag is written false and then the whole file is cleared, so the next start reads
        // the default; setDefaultNightMode makes the login screen open in light mode.
        nightModeEditor.putBoolean("nightmode", false)
        nightModeEditor.commit()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE).edit()
            .clear().commit()

        AnalyticsTracker.getInstance()?.logEvent(
            this,
            "LogOut",
            "Button Click",
            "log_out"
        )
        try {
            val client = mGoogleApiClient
            // Sign-out is only attempted on a connected client, and LoginActivity starts without
            // waiting for its result.
            if (client.isConnected) {
                Auth.GoogleSignInApi.signOut(client).setResultCallback(
                    SignOutResultCallback(this)
                )
            }
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            finish()
        } catch (e2: Exception) {
            e2.printStackTrace()
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            finish()
        }
        try {
            // finish does not stop this method, so the shared data and the notifications are still
            // cleared after the activity is told to close.
            LargeDataHandler.getInstance()?.clearInstance()
        } catch (e: Exception) {
        }
        try {
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens CategoryActivity only with a network; isDefault adds "isdefault" as "0". Without a
     * network it shows a toast and opens nothing.
     */
    fun openCategories(isDefault: Boolean) {
        if (BannerUtils.isNetworkAvailable(this)) {
            val openCategory = Intent(this, CategoryActivity::class.java)
            if (isDefault) openCategory.putExtra("isdefault", "0")
            startActivity(openCategory)
        } else {
            BannerUtils.showToast(this, "No internet connection")
        }
    }

    /**
     * Places a popup by its location text, compared in lower case. "center" opens a dialog and
     * detaches both banners, "top" fills the top banner, and "bottom" fills the bottom banner and
     * pads the pager. Any other value, null included, leaves both banner layers hidden.
     */
    fun showPopup(popupModel: PopUpModel) {
        try {
            // Both layers are hidden first, so at most one banner layer ends up visible after this
            // call.
            binding.topOffersLayer.visibility = View.GONE
            binding.bottomOffersLayer.visibility = View.GONE
            if (popupModel.locationInfo?.lowercase(Locale.ROOT) == "center") {
                if (offerBannerVisible)
                    // Takes back the 58dp padding if the bottom banner had added it, since the
                    // bottom banner is going away.
                    setBottomPadding(binding.internetLayout.viewpager, 0)
                offerBannerVisible = false
                showPopupDialog(popupModel)
                if (binding.bottomViewpagerOffers?.adapter != null)
                    binding.bottomViewpagerOffers?.adapter = null
                if (binding.topViewpagerOffers?.adapter != null)
                    binding.topViewpagerOffers?.adapter = null

            } else if (popupModel.locationInfo?.lowercase(Locale.ROOT) == "top") {
                if (binding.bottomViewpagerOffers?.adapter != null)
                    binding.bottomViewpagerOffers?.adapter = null

                try {
                    popupModel.offerBannerItems?.get(0)?.timeout!!.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // With a null item list the top layer stays hidden; the same holds for the bottom
                // case below.
                popupModel.offerBannerItems?.let {
                    binding.topViewpagerOffers.adapter =
                        OfferBannerAdapter(
                            applicationContext,
                            it
                        )
                    binding.indicatorOfferTop.setViewPager(
                        binding.topViewpagerOffers
                    )
                    binding.topViewpagerOffers.setScrollFactor(5.0)
                    binding.topViewpagerOffers.startAutoScroll(3000)
                    binding.topViewpagerOffers.setInterval(3000)
                    if (binding.topOffersLayer.visibility != View.VISIBLE) {
                        binding.topOffersLayer.visibility =
                            View.VISIBLE
                        YoYo.with(Techniques.FadeIn)
                            .duration(500)
                            .withListener(object : Animator.AnimatorListener {
                                // After the top banner fades in, any padding left by an earlier
                                // bottom banner is removed.
                                override fun onAnimationEnd(animator: Animator) {
                                    if (offerBannerVisible)
                                        setBottomPadding(binding.internetLayout.viewpager, 0)
                                    offerBannerVisible = false
                                }

                                override fun onAnimationCancel(animator: Animator) {}
                                override fun onAnimationRepeat(animator: Animator) {}
                                override fun onAnimationStart(animator: Animator) {}
                            }).playOn(binding.topOffersLayer)
                    }
                }
            } else if (popupModel.locationInfo?.lowercase(Locale.ROOT) == "bottom") {
                if (binding.topViewpagerOffers.adapter != null)
                    binding.topViewpagerOffers.adapter = null

                try {
                    popupModel.offerBannerItems?.get(0)?.timeout!!.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                popupModel.offerBannerItems?.let {
                    binding.bottomViewpagerOffers.adapter = OfferBannerAdapter(applicationContext, it)
                    binding.indicatorOfferBottom.setViewPager(
                        binding.bottomViewpagerOffers
                    )
                    binding.bottomViewpagerOffers.setScrollFactor(5.0)
                    binding.bottomViewpagerOffers.startAutoScroll(3000)
                    binding.bottomViewpagerOffers.setInterval(3000)
                    if (binding.bottomOffersLayer.visibility != View.VISIBLE) {
                        binding.bottomOffersLayer.visibility =
                            View.VISIBLE
                        YoYo.with(Techniques.SlideInUp)
                            .duration(500)
                            .withListener(object : Animator.AnimatorListener {
                                // Once the bottom banner has slid in, the pager gets 58dp of
                                // bottom padding so its content is not hidden behind the banner,
                                // and the flag records it.
                                override fun onAnimationEnd(animator: Animator) {
                                    if (!offerBannerVisible)
                                        setBottomPadding(binding.internetLayout.viewpager, 58)
                                    offerBannerVisible = true
                                }

                                override fun onAnimationCancel(animator: Animator) {}
                                override fun onAnimationRepeat(animator: Animator) {}
                                override fun onAnimationStart(animator: Animator) {}
                            }).playOn(binding.bottomOffersLayer)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the index with recreatedTab first, then pendingTabIndex, then the argument. For
     * example, selectTab(0) with pendingTabIndex 2 goes to page 2, and with recreatedTab 1 as well
     * it goes to page 1. It also sets the content margin and strip visibility from the tab count,
     * and clears pendingTabIndex even if a step failed.
     */
    fun selectTab(tabIndex: Int) {
        var tabId = tabIndex
        if (pendingTabIndex != -1)
            tabId = pendingTabIndex
        if (recreatedTab != 0) {
            tabId = recreatedTab
        }
        try {
            val parentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            parentParams.addRule(RelativeLayout.BELOW, R.id.bind_appbar)
            binding.llHomeParent.orientation = LinearLayout.VERTICAL
            // With one tab or none the strip is hidden and the content fills to the bottom;
            // otherwise a 58dp margin leaves room for the strip.
            if (bottombarMap.size <= 1) {
                parentParams.setMargins(0, 0, 0, 0)
            } else {
                parentParams.bottomMargin = DimensionUtils.dpToPx(this, 58f)
            }
            binding.llHomeParent.layoutParams = parentParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (bottombarMap.size <= 1)
                binding.tabLayer.visibility = View.GONE
            else binding.tabLayer.visibility = View.VISIBLE
            // The page changes without animation, and the strip highlight is moved to the same
            // index.
            binding.internetLayout.viewpager.setCurrentItem(tabId, false)
            tabAdapter?.setSelectedPosition(tabId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pendingTabIndex = -1
    }

    override fun showMessage(rating: String, slug: String) {
        if (slug != null) {
            // The slug is sent through postRating; nothing here looks at the rating text.
            getViewModel().postRating("https://u1.prep.example/exams/log/playstore.cgi", slug)
        }
    }

    /**
     * Hides the wallet after delay seconds, counted from loadTime in the updater preferences
     * rather than from now. With delay 60 and loadTime 20 s ago the hide runs in 40000 ms. At 70 s
     * ago nothing is scheduled and hideHandler stays null, so a later call can try again.
     */
    fun scheduleHide(delay: Int) {
        try {
            if (hideHandler == null) {
                val currentTime = System.currentTimeMillis()
                val loadTime = applicationContext.getSharedPreferences(
                    "updater", Context.MODE_PRIVATE
                ).getLong("loadTime", 0L)
                val remaining = (delay * 1000) - (currentTime - loadTime)
                if (remaining > 0L) {
                    // The no-argument Handler binds to the calling thread's looper, so this must
                    // be called on a thread with one, such as the main thread.
                    hideHandler = Handler()
                    hideHandler!!.postDelayed(HideWalletRunnable(this), remaining)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Update-manager callback; it hides the in-app update bar.
     */
    override fun onInstallAvailable() {
        try {
            binding.internetLayout.updateLayerRel.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets only the bottom padding, converting dp to px by screen density and truncating, and
     * zeroes the other sides; 58 at density 2.0 gives 116 px.
     */
    fun setBottomPadding(view: View, bottomPadding: Int) {
        view.setPadding(
            0,
            0,
            0,
            (bottomPadding * resources.displayMetrics.density).toInt()
        )
    }

    /**
     * Rebuilds both maps from the model in a fixed order: Home, Test, Discuss, Edge, Lesson,
     * TorteRa. That order gives the page positions; a model with a tab list and discuss models
     * only gets Home at 0 and Discuss at 1. It then attaches a new pager adapter, selects the
     * start tab and rebuilds the strip.
     */
    fun setupBottomBar(homeModel: HomeModel) {
        bottombarMap.clear()
        fragmentMap.clear()

        if (homeModel.homeTabList == null) {
            if (bottombarMap.containsKey("Home")) {
                bottombarMap.remove("Home")
                fragmentMap.remove("Home")
            }
        } else if (!bottombarMap.containsKey("Home")) {
            bottombarMap["Home"] = arrayOf("ic_home_new_filled", "ic_home_png_line")
            fragmentMap["Home"] = HomeFragment()
        }
        val testTabUrl = homeModel.testtaburl
        if (testTabUrl == null || testTabUrl.isBlank()) {
            if (bottombarMap.containsKey("Test")) {
                bottombarMap.remove("Test")
                fragmentMap.remove("Test")
            }
        } else if (!bottombarMap.containsKey("Test")) {
            bottombarMap["Test"] = arrayOf("ic_tests_new_filled", "ic_tests_png_line")
            // The Test URL is read from the model stored in LargeDataHandler, not from the
            // argument. That model must be stored first, as handleHomeModel does, or the !!
            // throws.
            val storedTestTabUrl = LargeDataHandler.getInstance()?.homeModel?.testtaburl
            fragmentMap["Test"] = ZoneFragment.createInstance(
                storedTestTabUrl!!,
                "TestZone"
            )
        }
        if (homeModel.discussModels == null) {
            if (bottombarMap.containsKey("Discuss")) {
                bottombarMap.remove("Discuss")
                fragmentMap.remove("Discuss")
            }
        } else if (!bottombarMap.containsKey("Discuss")) {
            bottombarMap["Discuss"] = arrayOf("ic_discuss_new_filled", "ic_discuss_png_line")
            fragmentMap["Discuss"] = DiscussForumFragment.newInstance()
        }
        val modelEdgeUrl = homeModel.edgeUrl
        if (modelEdgeUrl == null || modelEdgeUrl.isBlank()) {
            if (bottombarMap.containsKey("Edge")) {
                bottombarMap.remove("Edge")
                fragmentMap.remove("Edge")
            }
        } else if (!bottombarMap.containsKey("Edge")) {
            bottombarMap["Edge"] = arrayOf(
                "ic_strip_video_sel",
                "ic_strip_video"
            )
            // Edge, like Test, reads its URL from the stored model, so the same precondition
            // holds.
            val edgeUrl = LargeDataHandler.getInstance()?.homeModel?.edgeUrl!!
            val edgeTabFragment: Fragment = EdgeFragment()
            val edgeTabBundle = Bundle()
            if (edgeUrl.isBlank()) {
                edgeTabBundle.putString("url", "")
            } else {
                edgeTabBundle.putString("url", edgeUrl)
            }
            edgeTabFragment.arguments = edgeTabBundle
            fragmentMap["Edge"] = edgeTabFragment
        }
        // The Lesson tab appears when either the lesson list or the lesson grid is present, and
        // its fragment gets type 2.
        if (homeModel.lessonList == null && homeModel.lessonsGrid == null) {
            if (bottombarMap.containsKey("Lesson")) {
                bottombarMap.remove("Lesson")
                fragmentMap.remove("Lesson")
            }
        } else if (!bottombarMap.containsKey("Lesson")) {
            bottombarMap["Lesson"] = arrayOf("ic_tests_new_filled", "ic_tests_png_line")
            val courseTabFragment: Fragment = LessonAndTestTabFragment()
            val courseTabBundle = Bundle()
            courseTabBundle.putInt("type", 2)
            courseTabFragment.arguments = courseTabBundle
            fragmentMap["Lesson"] = courseTabFragment
        }
        // TorteRa needs at least two course URLs with the first starting with "TorteRa". The
        // second entry, read from the stored model, becomes the fragment's url; for example a list
        // whose first entry is "TorteRa…" and whose second is a page URL.
        if (homeModel.courseUrl != null && homeModel.courseUrl?.size!! > 1
            && homeModel.courseUrl?.get(0)!!.startsWith("TorteRa")
        ) {
            if (!bottombarMap.containsKey("TorteRa")) {
                bottombarMap["TorteRa"] = arrayOf("ic_skill_school_fiiled", "ic_skill_school")
                val url = LargeDataHandler.getInstance()?.homeModel?.courseUrl?.get(1)!!
                val torteRaFragment: Fragment = TorteRaHomeFragment()
                val torteRaHomeBundle = Bundle()
                torteRaHomeBundle.putString("url", url)
                torteRaFragment.arguments = torteRaHomeBundle
                fragmentMap["TorteRa"] = torteRaFragment
            }
        } else {
            if (bottombarMap.containsKey("TorteRa")) {
                bottombarMap.remove("TorteRa")
                fragmentMap.remove("TorteRa")
            }
        }
        // The key list is a copy of the current keys, so the adapter's page order stays fixed even
        // though the maps are refilled later.
        pagerAdapter = FragmentTabAdapter(
            fragmentMap,
            ArrayList(bottombarMap.keys),
            this
        )
        binding.internetLayout.viewpager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through selectTab and the strip.
        binding.internetLayout.viewpager.isUserInputEnabled = false
        // The adapter built above is always attached, replacing any earlier one, so the pages
        // follow this model's keys.
        binding.internetLayout.viewpager.adapter = pagerAdapter
        // Jumps to the first page unless the new adapter has no pages at all.
        val adapter = binding.internetLayout.viewpager.adapter
        if (!(adapter != null && adapter.itemCount == 0)) {
            binding.internetLayout.viewpager.setCurrentItem(0, false)
        }

        // The model's start tab is used unless a pending or recreated tab overrides it.
        selectTab(homeModel.startValue)

        binding.rvHomeTabs.setHasFixedSize(true)
        // The span count equals the tab count, so all tabs share a single row.
        binding.rvHomeTabs.setLayoutManager(
            GridLayoutManager(
                this,
                bottombarMap.size,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.rvHomeTabs.addOnItemTouchListener(
            RecyclerItemTouchListener(
                this,
                binding.rvHomeTabs,
                TabItemClickListener(this)
            )
        )
        // The strip adapter reads bottombarMap directly, so its items follow the same order as the
        // pager pages.
        tabAdapter = BottomBarAdapter(this, bottombarMap)
        binding.rvHomeTabs.setAdapter(
            tabAdapter
        )
    }

    /**
     * A non-cancelable error dialog themed by the night-mode flag. Retry is handled by
     * RetryClickListener, and Exit finishes the activity passed in, which need not be this one.
     * Any failure to build or show it is only logged.
     */
    fun showErrorDialog(activity: Activity, message: String?) {
        try {
            val sharedPrefsBasic = activity.getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            )
            val builder: androidx.appcompat.app.AlertDialog.Builder
            if (!sharedPrefsBasic.getBoolean("nightmode", false)) {
                builder = androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogStyle)
            } else {
                builder = androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode)
            }
            builder.setTitle("Error")
            builder.setCancelable(false)
            builder.setMessage(message)
            builder.setPositiveButton("Retry", RetryClickListener(this))
            builder.setNegativeButton("Exit", FinishOnClickListener(activity))
            builder.setOnCancelListener { }
            val dialog: Dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a center popup: the close icon dismisses it, and tapping the image runs the popup
     * action through PopUpActionListener. The image loads with 20 px rounded corners and a
     * placeholder chosen by night mode. The dialog can be cancelled by back or an outside touch,
     * and PopUpDismissListener runs on dismiss.
     */
    fun showPopupDialog(popUp: PopUpModel) {
        val builder = AlertDialog.Builder(
            this, R.style.CustomTheme
        )
        val dialog = builder.create()
        try {
            // The window animations are set before show so the first appearance already uses them.
            dialog.window?.setWindowAnimations(R.style.windowAnimationPopup)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val inflater = LayoutInflater.from(this)
        var imageView: ImageView? = null
        @SuppressLint("InflateParams") val view =
            inflater.inflate(R.layout.pop_banner_item, null)
        if (view != null) {
            imageView = view.findViewById<AppCompatImageView>(R.id.iv_popup_image)
        }
        dialog.setOnDismissListener(
            PopUpDismissListener(this)
        )
        view?.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener(
            DialogClickListener(dialog, 0)
        )
        imageView?.setOnClickListener(
            PopUpActionListener(dialog, popUp)
        )
        if (imageView != null) {
            val nightModePrefs = getSharedPreferences(
                "oliveboardpref",
                Context.MODE_PRIVATE
            )
            if (nightModePrefs.getBoolean("nightmode", false)) {
                Glide.with(this).load(popUp.image)
                    .placeholder(R.drawable.ic_image_placeholder_night)
                    .apply(RequestOptions().transform(RoundedCorners(20)))
                    .into(imageView)
            } else {
                Glide.with(this).load(popUp.image)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .apply(RequestOptions().transform(RoundedCorners(20)))
                    .into(imageView)
            }
        }
        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The first-load layout and the drawer are never visible together; the loader animation runs
     * only while the first-load layout shows.
     */
    fun setLoading(showLoader: Boolean) {
        if (showLoader) {
            binding.intialLayout.visibility = View.VISIBLE
            binding.lvLoading.startAnim(500)
            binding.drawer.visibility = View.GONE
        } else {
            binding.intialLayout.visibility = View.GONE
            binding.lvLoading.stopAnim()
            binding.drawer.visibility = View.VISIBLE
        }
    }

    /**
     * A key of "false", in any case, or null shows nothing. "true" opens a blocking Exit or
     * Upgrade dialog. Any other value is read as a number of days, so "7" shows a message with 7
     * days and Continue or Upgrade. recreatedTab is reset to 0 in every case.
     */
    fun handleForceUpdate(forceUpdate: ForceUpdateModel) {
        val forceUpdateKey = forceUpdate.forceUpdateKey
        if (!(forceUpdateKey != null && forceUpdateKey.equals("false", ignoreCase = true))) {
            if (forceUpdate.forceUpdateKey?.equals("true", ignoreCase = true) == true) {
                DialogUtils.getInstance()?.let {
                    val alertDialogBuilder = AlertDialog.Builder(this, 3)

                    alertDialogBuilder.setTitle("updrade")
                    alertDialogBuilder.setMessage("Looks like you are running an old version. Upgrade to get a faster and smoother experience on our latest app")
                        .setCancelable(false).setNeutralButton(
                            "Exit",
                            DismissClickListener(it)
                        ).setPositiveButton(
                            "Upgrade",
                            MarketRedirectListener(it, this)
                        )
                    alertDialogBuilder.create().show()
                }
            } else {
                val updateDays = forceUpdate.forceUpdateKey
                if (updateDays != null) {
                    DialogUtils.getInstance()?.let {
                        val message = "You needs to upgrade app in $updateDays days"
                        val alertDialogBuilder = AlertDialog.Builder(this, 3)

                        alertDialogBuilder.setTitle("UPGRADE!!")
                        alertDialogBuilder.setMessage(message).setCancelable(false).setNeutralButton(
                            "Continue",
                            CancelClickListener(it)
                        ).setPositiveButton(
                            "Upgrade",
                            RateAppListener(it, this)
                        )
                        alertDialogBuilder.create().show()
                    }
                }
            }
        }
        recreatedTab = 0
    }

    /**
     * Shows the page spinner and posts a HomeDataUpdateRunnable on the current thread's looper 100
     * ms later; if scheduling throws, it falls back to refreshHomeOffers.
     */
    fun renderHomeDelayed(homeModel: HomeModel) {
        try {
            if (binding.internetLayout.progressbarLayer != null) {
                binding.internetLayout.progressbarLayer.visibility = View.VISIBLE
            }
            Handler().postDelayed(HomeDataUpdateRunnable(this, homeModel), 100L)
        } catch (ignored: Exception) {
            refreshHomeOffers()
        }
    }

    /**
     * Applies a fresh home model. forceUpdate 1 swaps to UpdateActivity, and inappupdate 1 wires
     * the update manager. A defaultCourseStatus of 1 runs the full home path, 0 stores the model
     * and may open categories, and any other status stops after the drawer, name and exam-selector
     * updates.
     */
    fun handleHomeModel(homeModel: HomeModel) {
        if (homeModel.forceUpdate == 1) {
            startActivity(Intent(applicationContext, UpdateActivity::class.java))
            finish()
            return
        }
        if (homeModel.inappupdate == 1) {
            try {
                // The update manager is a shared singleton created once with this activity as
                // context and listener; later models reuse it.
                if (QuaralixUpdateManager.instance == null) {
                    QuaralixUpdateManager.instance = QuaralixUpdateManager(this, this)
                }
                val manager = QuaralixUpdateManager.instance!!
                val updateInfoTask = manager.appUpdateInfoTask
                updateInfoTask.addOnSuccessListener(
                    UpdateInfoSuccessListener(manager, InAppUpdateListener(this))
                )
                updateInfoTask.addOnFailureListener { it.printStackTrace() }
                binding.internetLayout.updateBtn.setOnClickListener(
                    UpdateClickListener(kotlin.jvm.internal.Ref.ObjectRef<Any>().apply { element = manager }, this)
                )
                manager.downloadProgressListener = DownloadProgressListener(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val menuItems = homeModel.menuItems
        // The drawer list is replaced only when the model has menu items; otherwise the current
        // list is kept.
        if (menuItems != null && menuItems.isNotEmpty()) {
            menuList.clear()
            menuList.addAll(buildNavMenu(homeModel.menuItems))
            menuAdapter?.notifyDataSetChanged()
        }
        try {
            homeModel.referral?.get(1)
            homeModel.referral?.get(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val dispname = homeModel.dispname
            // A null or blank display name empties the label rather than leaving an older name in
            // it.
            if (dispname != null && !dispname.isBlank())
                binding.testTextView.text = homeModel.dispname
            else {
                binding.testTextView.text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The exam selector is hidden for packages on the law list and shown for all others.
        if (Constants.lawPackages.contains("in.quaralix.regulatory")) {
            binding.examDropDownLayer.visibility = View.GONE
        } else {
            binding.examDropDownLayer.visibility = View.VISIBLE
        }
        val defaultCourseStatus = homeModel.defaultCourseStatus
        if (defaultCourseStatus != 0) {
            if (defaultCourseStatus == 1) {
                val appContext = applicationContext
                var isShow = false
                // On API 33 and later, without notification permission, a reminder bar is shown at
                // most once every three days. The next allowed date is stored as yyyy/MM/dd in the
                // default locale.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                        appContext,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != 0
                ) {
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                    val calendar = Calendar.getInstance()
                    val sharedPrefs = appContext.getSharedPreferences(
                        "oliveboardpref",
                        0
                    )
                    // A stored date longer than four characters counts as set; shorter or empty
                    // values take the first-time branch below.
                    if (sharedPrefs.getString(
                            "in.notifcation.olioveboard.date",
                            ""
                        )!!.length > 4
                    ) {
                        val date = Date()
                        val shared = appContext.getSharedPreferences(
                            "oliveboardpref",
                            0
                        )
                        // The stored day parses as its midnight, so the bar stays hidden until
                        // that day begins and shows again on it. For example, a bar shown today
                        // stores today plus three days and stays hidden for the next two days.
                        if (date.before(
                                dateFormat.parse(
                                    shared.getString(
                                        "in.notifcation.olioveboard.date",
                                        ""
                                    )
                                )
                            )
                        ) {
                            isShow = false
                        } else {
                            // Shows the reminder again three days from now
                            calendar.setTime(Date())
                            calendar.add(Calendar.DAY_OF_MONTH, 3)
                            val dateEditor = appContext.getSharedPreferences(
                                "oliveboardpref",
                                Context.MODE_PRIVATE
                            ).edit()
                            dateEditor.putString(
                                "in.notifcation.olioveboard.date",
                                dateFormat.format(calendar.getTime())
                            )
                            dateEditor.commit()
                            isShow = true
                        }
                    } else {
                        // With no stored date the bar is shown now and the next allowed date is
                        // set three days ahead.
                        calendar.setTime(Date())
                        calendar.add(Calendar.DAY_OF_MONTH, 3)
                        val dateEditor = appContext.getSharedPreferences(
                            "oliveboardpref",
                            Context.MODE_PRIVATE
                        ).edit()
                        dateEditor.putString(
                            "in.notifcation.olioveboard.date",
                            dateFormat.format(calendar.getTime())
                        )
                        dateEditor.commit()
                        isShow = true
                    }
                }
                binding.notificationAlertLayer.visibility =
                    if (isShow) View.VISIBLE else View.GONE
                val homeTabList = homeModel.homeTabList
                if (homeTabList != null) {
                    try {
                        val updatedHomeTabList = ArrayList<HomeTabModel>()
                        for (homeTabModel in homeTabList) {
                            // Only tabs of type "edge" or "upcomingedge" get their item list
                            // handed to setLiveClassList with their heading. All tabs keep their
                            // order in the rebuilt list.
                            if (homeTabModel.type == "edge" || homeTabModel.type == "upcomingedge") {
                                homeTabModel.itemList?.let {
                                    homeTabModel.setLiveClassList(
                                        it,
                                        homeTabModel.heading
                                    )
                                }
                            }
                            updatedHomeTabList.add(homeTabModel)
                        }
                        homeModel.homeTabList = updatedHomeTabList
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val viewModel = getViewModel()
                val cacheKey = getViewModel().responseCacheKey
                // isLoading is cleared before the cache write, which must have an initialised
                // CacheManager. Without one, the exception thrown here is not caught in this
                // method and leaves handleHomeModel.
                viewModel.isLoading = false
                val cacheManager = CacheManager.instance
                    ?: throw CacheNotInitializedException("CacheX not initialized properly. Make sure to initialize CacheX before accessing it's instance.")
                // The model is cached under the view model's response key, with CacheLookupBlock
                // as the completion block.
                cacheManager.cacheStore!!.getCache().put(
                    CacheEntry(cacheKey, homeModel),
                    CacheLookupBlock(viewModel)
                )

                // hideTime is computed from the first model only; later models keep the value
                // already set.
                if (hideTime.isNullOrBlank()) {
                    hideTime = UpdaterPrefs.getInstance().convertTimeToSeconds(applicationContext, homeModel.hideTime)
                }
                // Both branches store the model and rebuild the tabs. Only the first model, when
                // nothing was stored yet, also sends ReloadHomeData and the one-time id and
                // referral pushes.
                if (LargeDataHandler.getInstance()?.homeModel != null) {
                    LargeDataHandler.getInstance()?.homeModel = homeModel
                    LargeDataHandler.getInstance()?.setHomeUrls(homeModel)
                    setupBottomBar(homeModel)
                } else {
                    LargeDataHandler.getInstance()?.homeModel = homeModel
                    LargeDataHandler.getInstance()?.setHomeUrls(homeModel)
                    setupBottomBar(homeModel)
                    // The reload goes out on both channels; the FlowBus copy comes back to this
                    // activity's own ReloadHomeData collector.
                    GlobalScope.launch {
                        FlowBus.mutableEvents.emit(ReloadHomeData())
                    }
                    eventBus().post(ReloadHomeData())
                    try {
                        val deviceState = OneSignal.getDeviceState()
                        if (deviceState != null) {
                            val playerId = deviceState.userId
                            // Only ids longer than four characters are used; a null id throws here
                            // and ends in the catch below.
                            if (playerId.length > 4) {
                                try {
                                    val email = App.getAppContext().getSharedPreferences(
                                        "oliveboardpref",
                                        0
                                    ).getString("email", "")
                                    OneSignal.setExternalUserId(email ?: "", null, null)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val playerPrefs = applicationContext.getSharedPreferences(
                                    "oliveboardpref",
                                    0
                                )
                                // Counts as already sent only when the stored id matches and the
                                // update flag is true. This code writes the flag false, so the id
                                // is sent again on the next first model unless something else sets
                                // the flag to true.
                                val alreadySent = playerPrefs.getString("com.one.olive.player.id", "") == playerId &&
                                        applicationContext.getSharedPreferences("oliveboardpref", 0)
                                            .getBoolean("com.one.olive.player.id.update", false)
                                if (!alreadySent) {
                                    val idEditor = applicationContext
                                        .getSharedPreferences("oliveboardpref", 0).edit()
                                    idEditor.putString("com.one.olive.player.id", playerId)
                                    idEditor.commit()
                                    val updateEditor = applicationContext
                                        .getSharedPreferences("oliveboardpref", 0).edit()
                                    updateEditor.putBoolean("com.one.olive.player.id.update", false)
                                    updateEditor.commit()
                                    getViewModel().sendPlayerId(playerId)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val prefsCheck = applicationContext.getSharedPreferences("Installconstant", 0)
                    // The install referral is sent only when its flag is set and the stored value
                    // is longer than two characters; it goes out on each first model while both
                    // hold.
                    if (prefsCheck.getBoolean("installreefboo", false)) {
                        if (applicationContext.getSharedPreferences("Installconstant", 0)
                                .getString("installreef", "")!!.length > 2
                        ) {
                            getViewModel().sendInstallReferral(
                                applicationContext.getSharedPreferences("Installconstant", 0)
                                    .getString("installreef", "")!!
                            )
                        }
                    }
                }
                binding.examDropDownLayer.setOnClickListener(
                    ExamDropDownClickListener(this, 1)
                )
                // When hideTime is set and is not "true", a popup may show. It needs no PopUpShown
                // event since the last model, plus either no stored last time or timeoutInfo
                // seconds passed since it. With a last time T and timeoutInfo "3600" it shows
                // after T plus 3600000 ms. Otherwise the wallet hide is scheduled.
                if (!hideTime.isBlank() && hideTime != "true") {
                    if (homeModel.popUpModel != null && !popupShown) {
                        val popupPrefs = applicationContext.getSharedPreferences(
                            "oliveboardpref",
                            Context.MODE_PRIVATE
                        )
                        val lastPopTime = popupPrefs.getLong("popup_last_time", 0L)
                        if (lastPopTime != 0L) {
                            val expiry =
                                lastPopTime + Integer.parseInt(homeModel.popUpModel?.timeoutInfo!!) * 1000
                            val time = Date(expiry)
                            if (Date().after(time)) {
                                homeModel.popUpModel?.let { showPopup(it) }
                            }
                        } else {
                            homeModel.popUpModel?.let { showPopup(it) }
                        }
                    }
                } else {
                    scheduleHide(homeModel.hideTime)
                }
                // Reset after every model, so the next model may show its popup unless another
                // PopUpShown arrives first.
                popupShown = false

                try {
                    val walletUrl = homeModel.walletUrl
                    // Wallet info is fetched only for a non-blank wallet URL; its result reaches
                    // useWalletPlanInfoData.
                    if (walletUrl != null && !walletUrl.isBlank()) {
                        homeModel.walletUrl?.let {
                            getViewModel().getWalletInfo(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // With status 0 the model is stored without building tabs. When it carries a course
            // list, categories open as the default choice and this screen closes.
            LargeDataHandler.getInstance()?.homeModel = homeModel
            LargeDataHandler.getInstance()?.setHomeUrls(homeModel)
            if (homeModel.coursesList != null) {
                openCategories(true)
                finish()
            }
        }
    }

    /**
     * When NetworkChecker's rule is met, back shows the rating dialog, or exits normally if the
     * spec date is the never marker. Otherwise back exits, except on pages 3 and 4, where it
     * returns to the first tab; recreatedTab can still redirect that.
     */
    override fun onBackPressed() {
        if (NetworkChecker(applicationContext).isRuleMet(applicationContext, false)) {
            val ruleStore = PreferenceStore(applicationContext, "pref.rule.base")
            if (ruleStore.prefs.getString("pref.app.spec.date", "") != "pref.app.never.date") {
                DialogUtils.getInstance()?.showRatingDialog(
                    this@HomeActivity,
                    false,
                    this@HomeActivity
                )
            } else {
                super.onBackPressed()
            }
        } else if (binding.internetLayout.viewpager.currentItem != 3 && binding.internetLayout.viewpager.currentItem != 4) {
            super.onBackPressed()
        } else {
            pendingTabIndex = -1
            selectTab(0)
        }
    }

    /**
     * The window background and transparent status bar are set before super.onCreate.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window draw behind the status bar, so the
     * gradient shows through it. A saved "recreatedtab" is then restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val currentAPIVersion = Build.VERSION.SDK_INT
        val window = window
        val background: Drawable
        if (currentAPIVersion >= 29) {
            background = resources.getDrawable(R.drawable.gradient_theme_home_status_bar)
        } else {
            background = resources.getDrawable(R.drawable.gradient_theme)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey("recreatedtab")) recreatedTab =
            savedInstanceState.getInt("recreatedtab")
    }

    /**
     * Posting null replaces each held result. An observer attached later to the same view model,
     * as after recreate, then gets null rather than the last result. The method then stops
     * location updates, disconnects the location client, unregisters from the bus and clears the
     * cached home.
     */
    override fun onDestroy() {
        super.onDestroy()
        val viewModel = getViewModel()
        viewModel.homeCacheResponse.postValue(null)
        viewModel.playerIdResponse.postValue(null)
        viewModel.homeModelResponse.postValue(null)
        viewModel.locationDataResponse.postValue(null)
        viewModel.walletInfoResult.postValue(null)
        viewModel.homeModelResult.postValue(null)
        viewModel.ratingResponse.postValue(null)
        viewModel.forceUpdateResponse.postValue(null)
        viewModel.currentAffairsResponse.postValue(null)
        viewModel.referralResponse.postValue(null)
        viewModel.userNameResponse.postValue(null)
        try {
            val callback = locationCallback
            if (callback != null) fusedLocationClient?.removeLocationUpdates(callback)
            val client = locationApiClient
            if (client != null && client.isConnected) client.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            eventBus()?.unregister(this@HomeActivity)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        try {
            LargeDataHandler.getInstance()?.clearHome()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no stored model there are no tabs to select, so the intent only clears the pending tab;
     * with a model, the push extra selects its tab.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (LargeDataHandler.getInstance()?.homeModel == null) {
            parseIntentTab(intent, false)
        } else {
            parseIntentTab(intent, true)
        }
    }

    override fun onPause() {
        super.onPause()
        // From here until onResume, the timer and wallet values are broadcast as events.
        resumed = false
    }

    /**
     * For request code 101, each permission whose rationale would be shown gets a toast and sets
     * the disabled flag. A permission still not granted sets the flag without a toast, and granted
     * ones change nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permission
                    )
                ) {
                    Toast.makeText(
                        applicationContext,
                        "All Notifications Are Disabled",
                        Toast.LENGTH_LONG
                    ).show()
                    val editor = applicationContext.getSharedPreferences(
                        "oliveboardpref",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putBoolean("in.notifcation.olioveboard.notifcation_disabled", true)
                    editor.commit()
                } else if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != 0
                ) {
                    val editor = applicationContext.getSharedPreferences(
                        "oliveboardpref",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putBoolean("in.notifcation.olioveboard.notifcation_disabled", true)
                    editor.commit()
                }
            }
        }
    }

    /**
     * Resets the link flag, marks the screen resumed and registers with the event bus, ignoring
     * any exception from registering. A RefreshSignal received while away triggers one course
     * reload here.
     */
    override fun onResume() {
        super.onResume()
        isLinkOpening = false
        if (!resumed) {
            resumed = true
        }
        try {
            eventBus()?.register(this@HomeActivity)
        } catch (ignore: Exception) {
        }
        if (pendingReload) {
            pendingReload = false
            loadCourse(false)
        }
    }

    /**
     * Clearing after super drops everything super put into outState; only a non-zero recreatedTab
     * is kept, and onCreate reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.clear()
        try {
            if (recreatedTab != 0) {
                outState.putInt("recreatedtab", recreatedTab)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Connects the location client while the stored location pref is not "1". The client is
        // null when observeActivity did not build it, and the call is then skipped.
        val shared = getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
        if (shared.getString("location", "") != "1") {
            locationApiClient?.connect()
        }
    }

    /**
     * Stores the server's location answer as the location pref, so a value of "1" stops future
     * starts from building or connecting the client. It also disconnects the client and removes
     * the current updates, then resets recreatedTab.
     */
    fun saveLocationAuth(responseModel: LocationDataModel) {
        val locationAuth = responseModel.locationAuth
        val locationEditor = applicationContext.getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        ).edit()
        locationEditor.putString("location", locationAuth)
        locationEditor.commit()
        try {
            val client = locationApiClient
            if (client != null && client.isConnected) client.disconnect()
            val locationClient = fusedLocationClient
            if (locationClient != null) {
                val callback = locationCallback
                if (callback != null) {
                    locationClient.removeLocationUpdates(callback)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recreatedTab = 0
    }

    /**
     * Test status 0 opens the quiz start dialog with the remembered date; any other status opens
     * the solution screen for that date. The quiz model is stored in LargeDataHandler first in
     * both cases.
     */
    fun openQuizDate(currentAffairQuizModel: QuizOnDateModel) {
        try {
            if (currentAffairQuizModel.getTestStatus() == 0) {
                LargeDataHandler.getInstance()
                    ?.setQuizQuestionAnswerInfo(currentAffairQuizModel)
                DialogUtils.getInstance()?.showQuizStartDialog(
                    this,
                    quizDate,
                    currentAffairQuizModel,
                    this
                )
            } else {
                LargeDataHandler.getInstance()
                    ?.setQuizQuestionAnswerInfo(currentAffairQuizModel)
                startActivity(
                    Intent(
                        applicationContext,
                        ZenraNixSolutionActivity::class.java
                    ).putExtra("date", quizDate)
                )
            }
            recreatedTab = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the wallet when there is an offer URL, an expiry time above zero and a balance that is
     * neither null nor "0". It then restarts the countdown toward that expiry. Otherwise it resets
     * the countdown and hides the wallet. Afterwards it pushes the user's name once, and it always
     * resets recreatedTab.
     */
    fun useWalletPlanInfoData(walletInfo: WalletInfo) {
        try {
            if (hideTime == null) {
                hideTime = UpdaterPrefs.getInstance()
                    ?.convertTimeToSeconds(applicationContext, walletInfo.hideTime).toString()
            }
            val walletOfferUrl = walletInfo.walletOfferUrl
            if (walletOfferUrl != null) {
                LargeDataHandler.getInstance()?.setWalletUrl(walletOfferUrl)
                val walletBalance = walletInfo.walletBalance
                // A balance of "0" or an expiry of 0 takes the hiding branch even when an offer
                // URL is present.
                if (walletInfo.walletExpireTime > 0L && walletInfo.walletBalance != null
                    && walletBalance != null && walletBalance != "0"
                ) {
                    // The label is the Rso string, a space and the balance, and the same text is
                    // stored in LargeDataHandler for other screens.
                    val amount = getString(
                        R.string.Rso
                    ) + " " + walletInfo.walletBalance
                    binding.walletLayout?.walletAmountTextView?.text = amount
                    binding.walletLayout?.baseWalletLayout?.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(walletInfo.walletImageUrl)
                        .error(R.drawable.ic_wallet)
                        .into(binding.walletLayout.walletImageView)

                    LargeDataHandler.getInstance()?.setShouldShowTimer(true)
                    LargeDataHandler.getInstance()?.setAmount(amount)
                    LargeDataHandler.getInstance()?.setWalletIcon(walletInfo.walletImageUrl)
                    LargeDataHandler.getInstance()?.setWalletUrl(walletOfferUrl)
                    try {
                        // The controller is reset before its span and listener are replaced, so an
                        // earlier countdown does not go on ticking with its old span.
                        SimpleCountdownController.getInstance()?.reset()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    SimpleCountdownController.getInstance()?.let {
                        it.timeSpan = RemainingTimeBuilder(walletInfo.walletExpireTime).build()
                        // This activity becomes the tick listener, so every tick goes through
                        // onTimeChanged and a finish through onEvent.
                        it.listener = this
                        it.updateText()
                    }
                    try {
                        // If starting fails, the wallet is hidden and the shared timer flag is
                        // turned off, so no screen shows a stale timer.
                        SimpleCountdownController.getInstance()?.start3(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LargeDataHandler.getInstance()?.setShouldShowTimer(false)
                        binding.walletLayout?.baseWalletLayout?.visibility = View.GONE
                        binding.walletLayout?.walletAmountTextView?.text = ""
                    }
                    // With hideTime "true" the wallet is hidden at once and then scheduled to hide
                    // after the wallet's own hide time.
                    if (hideTime == "true") {
                        binding.walletLayout?.baseWalletLayout?.visibility = View.GONE
                        scheduleHide(walletInfo.hideTime)
                    }
                    if (!resumed) {
                        val timeLength = binding.walletLayout?.walletTimeTextView?.text?.toString()?.length
                        // While paused, the values are broadcast only when the timer text is
                        // longer than two characters.
                        if (timeLength!! > 2) {
                            GlobalScope.launch {
                                val timeText = binding.walletLayout?.walletTimeTextView?.text?.toString()
                                val amountText = binding.walletLayout?.walletAmountTextView?.text?.toString()
                                FlowBus.mutableEvents.emit(WalletVisibility(timeText!!, amountText!!))
                            }
                            val bus = eventBus()
                            if (bus != null) {
                                val timeText = binding.walletLayout?.walletTimeTextView?.text?.toString()
                                val amountText = binding.walletLayout?.walletAmountTextView?.text?.toString()
                                bus.post(WalletVisibility(timeText!!, amountText!!))
                            }
                        }
                    }
                } else {
                    SimpleCountdownController.getInstance()?.reset()
                    LargeDataHandler.getInstance()?.setShouldShowTimer(false)
                    binding.walletLayout?.baseWalletLayout?.visibility = View.GONE
                    binding.walletLayout?.walletTimeTextView?.text = ""
                    // While paused, a zero time is broadcast so screens in front clear their
                    // wallet timer.
                    if (!resumed) {
                        GlobalScope.launch {
                            FlowBus.mutableEvents.emit(TimeInfo("00:00:00"))
                        }
                        eventBus()?.post(TimeInfo("00:00:00"))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val accountDetails = applicationContext
                .getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            // The name is pushed only while the pushed flag is false, and this method never sets
            // that flag itself. A null or blank stored name is sent as "Unknown".
            if (!accountDetails.getBoolean("usernamePushedToServer", false)) {
                val username = applicationContext.getSharedPreferences(
                    "oliveboardpref",
                    MODE_PRIVATE
                ).getString("name", "")
                if (username != null && !username.isBlank()) {
                    getViewModel().sendUserName(
                        "https://www.prep.example/android/addun.cgi",
                        applicationContext.getSharedPreferences(
                            "oliveboardpref",
                            MODE_PRIVATE
                        ).getString("name", "")!!
                    )
                } else {
                    getViewModel().sendUserName(
                        "https://www.prep.example/android/addun.cgi", "Unknown"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recreatedTab = 0
    }

    /**
     * The subtitle text is passed as the "image" extra of FullScreenImageActivity.
     */
    override fun openFullScreenImage(subTitle: String?) {
        startActivity(
            Intent(
                this,
                FullScreenImageActivity::class.java
            ).putExtra("image", subTitle)
        )
    }

    override fun openLink(url: String?, categoryID: String?) {
        isLinkOpening =
            LoginUtils.openAuthorPosts(this, url, categoryID, isLinkOpening, "0")
    }

    /**
     * Only a positive answer opens the solution screen, with the remembered quiz date and the
     * caller's origin as extras.
     */
    override fun onResult(selected: Boolean, comingFrom: String?) {
        if (selected) {
            startActivity(
                Intent(
                    applicationContext,
                    ZenraNixSolutionActivity::class.java
                ).putExtra("date", quizDate).putExtra("comingFrom", comingFrom)
            )
        }
    }

    /**
     * When the countdown reports FINISHED, the wallet is hidden, its timer text cleared and the
     * shared timer flag turned off.
     */
    override fun onEvent(event: TimerEvent?) {
        if (event == TimerEvent.FINISHED) {
            binding.walletLayout?.baseWalletLayout?.visibility = View.GONE
            binding.walletLayout?.walletTimeTextView?.text = ""
            LargeDataHandler.getInstance()?.setShouldShowTimer(false)
        }
    }

    /**
     * The interface callbacks from here to the end have empty bodies, so their events do nothing
     * on this screen.
     */
    override fun onAction() {

    }

    override fun onReset() {

    }

    override fun onToggle(isActive: Boolean) {

    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onSelect(fromTab: Int) {

    }

    override fun onCancel() {

    }

    override fun dismiss() {

    }

    override fun onRefresh() {

    }

    override fun onTabSelected(position: Int) {

    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }
}
