/*
 * Shows one content fragment chosen by the launching intent's extras, under a toolbar and a wallet
 * strip that shows an amount, an icon and a countdown time. The base-class hooks are overridden
 * here: inflateBinding supplies the layout, setupToolbar wires the navigation icon, and
 * setupContent runs observeMockEvents. observeMockEvents fills the wallet, sets the title, adds
 * one of three fragments to fl_container or finishes, and then starts three collectors on
 * AppDispatchers.events. The walletVisible flag is shared between the initial setup and those
 * collectors. Back presses, the toolbar icon and new intents all end this instance, sometimes
 * opening HomeActivity first.
 */
package `in`.quaralix.prep.ui.component.mock

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.eventbus.SessionOut
import `in`.quaralix.prep.data.eventbus.TimeInfo
import `in`.quaralix.prep.data.eventbus.WalletVisibility
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import events.AppDispatchers
import app.ui.binding.ActivityMockFrameBinding
import app.mock.loader.EldeToBackClickListener
import app.mock.loader.EldeToMockFrameActivityBase
import app.mock.loader.EldeToUpgradeClickListener
import app.calvonex.CalvoNexFragment
import app.calvonex.MockTestFragment
import app.calvonex.MockTestSectionListFragment

class EldeToMockFrameActivity : EldeToMockFrameActivityBase() {

    /**
     * Becomes true once the wallet has been shown, either from the extras or by a WalletVisibility
     * event. TimeInfo updates are ignored while it is false, and nothing in this class sets it
     * back to false.
     */
    var walletVisible: Boolean = false

    private fun observeMockEvents() {
        // Every read below uses safe calls, so a null bundle acts like an empty one. The wallet is
        // left as inflated, no frame matches, no fragment is added and finish is not called.
        val extras = intent?.extras

        //Initial Wallet and its time
        if (extras?.containsKey("bundle.wallet.time") == true) {
            // The wallet is shown only when shouldShowTimer is true and an active, connected
            // network exists. activeNetworkInfo is null when there is no default network.
            if (LargeDataHandler.instance?.shouldShowTimer == true) {
                val connectivityManager =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    walletVisible = true
                    binding.walletLayer.walletContainer.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(LargeDataHandler.instance?.walletIcon)
                        .placeholder(R.drawable.ic_wallet)
                        .into(binding.walletLayer.walletIcon)
                    // In this branch both the time and the amount come from the extras. getString
                    // returns null when the amount key is absent.
                    binding.walletLayer.walletTime.text =
                        extras.getString("bundle.wallet.time")
                    binding.walletLayer.walletAmount.text =
                        extras.getString("bundle.wallet.amount")
                }
            }
        } else if (extras?.containsKey("com.from") == true && !isTaskRoot) {
            if (LargeDataHandler.instance?.shouldShowTimer == true) {
                val connectivityManager =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    walletVisible = true
                    binding.walletLayer.walletContainer.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(LargeDataHandler.instance?.walletIcon)
                        .placeholder(R.drawable.ic_wallet)
                        .into(binding.walletLayer.walletIcon)
                    binding.walletLayer.walletAmount.text =
                        LargeDataHandler.instance?.amount
                }
            }
        }

        // The click listener is attached even when the wallet stays hidden.
        binding.walletLayer.walletContainer.setOnClickListener(EldeToUpgradeClickListener(this))

        //set frame and title
        val frame = extras?.getString("com.title.bundle.frame")
        // The frame value picks which fragment to show. A null frame or any other value adds
        // nothing and leaves the activity open with an empty container.
        if (frame == "mock_test") {
            // A blank language extra falls back to a fixed label. Otherwise the text is parsed as
            // HTML: the legacy mode is used on API 24 and above, and the deprecated one-argument
            // overload on older versions.
            if (extras?.getString("com.title.bundle.language").isNullOrBlank()) {
                binding.walletLayer.walletTitle.text = "Mocks"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.walletLayer.walletTitle.text =
                    Html.fromHtml(
                        extras?.getString("com.title.bundle.language"),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else {
                    @Suppress("DEPRECATION")
                    binding.walletLayer.walletTitle.text =
                        Html.fromHtml(extras?.getString("com.title.bundle.language"))
                }
            }
            val url = extras?.getString("mock_test_url")
            if (url != null) {
                if (url.length > 6) {
                    val isOtherTest = extras?.containsKey("otherTest") == true
                    val banner = extras?.getString("banner_name") ?: ""
                    val otherText = extras?.getString("nameOfOtherText") ?: ""
                    val mockType = extras?.getString("bundle.mock.type") ?: ""
                    try {
                        // When the activity is recreated, the fragment manager restores the
                        // fragment under this tag, so the lookup stops a second copy from being
                        // added.
                        if (supportFragmentManager.findFragmentByTag("com.tag.mock.fragment") == null) {
                            val transaction = supportFragmentManager.beginTransaction()
                            // The arguments are positional: a constant false, then the "isEldeTo"
                            // extra, which counts as false when the key is missing. The tag set
                            // here is the one looked up above.
                            transaction.replace(
                                R.id.fl_container,
                                MockTestFragment.newInstance(
                                    url,
                                    isOtherTest,
                                    otherText,
                                    mockType,
                                    extras?.getString("com.title.bundle.language") ?: "",
                                    banner,
                                    false,
                                    extras?.getBoolean("isEldeTo", false) == true
                                ), "com.tag.mock.fragment"
                            )
                            // commit schedules the transaction rather than running it now. The
                            // surrounding catch logs exceptions such as IllegalStateException from
                            // committing after the state was saved.
                            transaction.commit()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    finish()
                }
            }
            // This covers a null URL, which the length check above skips, and a blank one. For a
            // short non-blank URL, finish has already been called above.
            if (url.isNullOrBlank()) {
                finish()
            }
        } else if (frame == "basic_learn") {
            if (extras?.getString("title").isNullOrBlank()) {
                binding.walletLayer.walletTitle.text = "Lessons"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.walletLayer.walletTitle.text =
                    Html.fromHtml(extras?.getString("title"), Html.FROM_HTML_MODE_LEGACY)
                else {
                    @Suppress("DEPRECATION")
                    binding.walletLayer.walletTitle.text =
                        Html.fromHtml(extras?.getString("title"))
                }
            }
            val url = extras?.getString("url")
            if (url != null) {
                if (url.length > 6) {
                    try {
                        // Missing banner, type or title extras become empty strings before they
                        // reach CalvoNexFragment.
                        val banner = extras?.getString("banner_name") ?: ""
                        val type = extras?.getString("type") ?: ""
                        val title = extras?.getString("title") ?: ""
                        if (supportFragmentManager.findFragmentByTag("com.tag.learn.fragment") == null) {
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.replace(
                                R.id.fl_container, CalvoNexFragment.newInstance(
                                    type,
                                    title,
                                    url,
                                    banner,
                                    false,
                                    extras?.getBoolean("isEldeTo", false) == true
                                ), "com.tag.learn.fragment"
                            )
                            transaction.commit()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    finish()
                }
            }
            if (url.isNullOrBlank()) {
                finish()
            }
        } else if (frame == "mocktest_section_list") {
            if (extras?.getString("com.title.bundle.language").isNullOrBlank()) {
                binding.walletLayer.walletTitle.text = "Mock Tests"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.walletLayer.walletTitle.text =
                    Html.fromHtml(
                        extras?.getString("com.title.bundle.language"),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else {
                    @Suppress("DEPRECATION")
                    binding.walletLayer.walletTitle.text =
                        Html.fromHtml(extras?.getString("com.title.bundle.language"))
                }
            }
            val url = extras?.getString("mock_test_url")
            if (url != null) {
                if (url.length > 6) {
                    try {
                        val banner = extras?.getString("banner_name") ?: ""
                        val mockType = extras?.getString("bundle.mock.type") ?: ""
                        if (supportFragmentManager.findFragmentByTag("com.tag.mock.section.fragment") == null) {
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.replace(
                                R.id.fl_container, MockTestSectionListFragment.newInstance(
                                    url, mockType, extras?.getString(
                                        "com.title.bundle.language"
                                    ) ?: "", banner, false,
                                    extras?.getBoolean("isEldeTo", false) == true
                                ), "com.tag.mock.section.fragment"
                            )
                            transaction.commit()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    finish()
                }
            }
            if (url.isNullOrBlank()) {
                finish()
            }
        }

        // Hide the wallet when no time is shown
        try {
            // Any path that leaves the time text empty hides the wallet here. That covers missing
            // wallet extras, the "com.from" path and a null "bundle.wallet.time".
            if (binding.walletLayer.walletTime.text.toString().isBlank()
            ) binding.walletLayer.walletContainer.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The three collectors run in lifecycleScope, so they are cancelled when the activity
            // is destroyed. collectLatest cancels an unfinished block when a newer event arrives.
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<SessionOut>().collectLatest {
                    // Any SessionOut event closes this screen, whichever frame it shows.
                    finish()
                }
            }
            lifecycleScope.launch {
                // The comparison is an exact string match. For example, "00:05:10" shows the
                // container and sets that text, while "00:00:00" hides it but still writes the
                // text.
                AppDispatchers.events.filterIsInstance<TimeInfo>().collectLatest { info ->
                    if (walletVisible) {
                        if (info.time == "00:00:00") {
                            binding.walletLayer.walletContainer.visibility = View.GONE
                        } else binding.walletLayer.walletContainer.visibility = View.VISIBLE
                        binding.walletLayer.walletTime.text = info.time
                    }
                }
            }
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<WalletVisibility>().collectLatest { visibility ->
                    if (binding.walletLayer.walletContainer != null) {
                        // This event shows the wallet even when shouldShowTimer is false or there
                        // is no network. Setting walletVisible here lets later TimeInfo events
                        // update the time.
                        walletVisible = true
                        binding.walletLayer.walletContainer.visibility = View.VISIBLE
                        // The amount is read from the event's field named amout.
                        binding.walletLayer.walletAmount.text = visibility.amout
                        binding.walletLayer.walletTime.text = visibility.time

                        Glide.with(this@EldeToMockFrameActivity)
                            .load(LargeDataHandler.instance?.walletIcon).placeholder(R.drawable.ic_wallet)
                            .into(binding.walletLayer.walletIcon)
                    }
                }
            }

        } catch (e: Exception) {
            // This catch covers only the launch calls. Exceptions thrown inside the collectors
            // occur later and are not caught here.
            e.printStackTrace()
        }
    }


    override fun inflateBinding(): ActivityMockFrameBinding {
        // This layout provides the toolbar, the fl_container host and the walletLayer views used
        // throughout the class.
        return ActivityMockFrameBinding.inflate(layoutInflater)
    }

    override fun setupContent() {
        observeMockEvents()
    }

    /**
     * The up icon is tinted with black80 using SRC_ATOP and set on the toolbar before
     * setSupportActionBar. Clicks on it go to EldeToBackClickListener, not to onBackPressed.
     */
    override fun setupToolbar() {
        val upArrow = resources.getDrawable(R.drawable.icon_toolbar)
        upArrow.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.navigationIcon = upArrow
        setSupportActionBar(binding.toolbar)
        showBackButton(true)

        binding.toolbar.setNavigationOnClickListener(EldeToBackClickListener(this))
    }

    override fun getViewModelClass(): Class<MockViewModel> {
        // The class returned here is MockViewModel.
        return MockViewModel::class.java
    }

    override fun onSetupComplete() {

    }

    /**
     * When another activity is below in the task, this only finishes, which returns to that
     * activity. As the task root, an intent carrying "com.from" first starts HomeActivity so that
     * a screen remains. Any exception is logged and the activity still finishes.
     */
    fun handleBackNavigation() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                if (intent?.extras?.containsKey("com.from") == true) {
                    val intent1 = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent1)
                    finish()
                } else finish()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    /**
     * The default back handling runs first, and then handleBackNavigation, which may start
     * HomeActivity.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        handleBackNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // menu_refresh adds the item that onOptionsItemSelected checks for.
        inflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("MissingSuperCall")
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is started as a fresh activity and this one finishes. observeMockEvents
        // then runs again with the new extras instead of this instance keeping the old ones.
        startActivity(intent)
        // Finishing right after startActivity leaves only the new instance, which reads the new
        // extras.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_refresh) {
            // Returning false reports the refresh item as unhandled and skips the superclass
            // handler, so pressing it does nothing here.
            return false
        }
        return super.onOptionsItemSelected(item)
    }
}
