/*
 * Hosts one screen inside a single fragment container, choosing among a mock test, a lesson and a
 * mock test section list by the "com.title.bundle.frame" extra, and shows a wallet badge with a
 * timer and an amount in the toolbar area. setupHome reads the intent extras, decides whether the
 * badge may appear from LargeDataHandler and the network state, and commits the matching fragment.
 * It then starts three collectors on AppDispatchers.events: SessionOut finishes the screen,
 * TimeInfo updates the timer, and WalletVisibility forces the badge on. The timerShown flag is the
 * state shared between the setup paths and the TimeInfo collector. Leaving the screen goes through
 * exitToHome, and a new intent restarts the activity.
 */
package `in`.quaralix.prep.ui.component.mock

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calvonex.CalvoNexFragment
import app.calvonex.MockTestFragment
import app.calvonex.MockTestSectionListFragment
import app.mock.loader.MockFrameActionClickListener
import app.mock.loader.MockFrameActivityBase
import app.mock.loader.MockResultClickListener
import app.ui.binding.ActivityMockFrameBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import `in`.quaralix.prep.data.eventbus.SessionOut
import `in`.quaralix.prep.data.eventbus.TimeInfo
import `in`.quaralix.prep.data.eventbus.WalletVisibility
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import events.AppDispatchers

class MockFrameActivity : MockFrameActivityBase<MockViewModel>() {

    /**
     * Set true whenever setup or a WalletVisibility event shows the badge. The TimeInfo collector
     * ignores every event while it is false, so a timer never appears unless one of those paths
     * enabled it first.
     */
    private var timerShown = false
    override fun getViewModelClass(): Class<MockViewModel> = MockViewModel::class.java
    companion object {
        const val NONE = 0
        /**
         * Only valid once the base class has set the binding from inflateBinding.
         */
        val MockFrameActivity.binding get() = viewBinding
    }

    override fun inflateBinding() = ActivityMockFrameBinding.inflate(layoutInflater)
    /**
     * Empty on purpose here: UI updates come from the AppDispatchers event collectors started at
     * the end of setupHome, not from the view model.
     */
    override fun observeViewModel() {}
    override fun setupHome() {
        // Direct path: time and amount both come from the extras. The badge is shown only when
        // LargeDataHandler reports shouldShowTimer and the active network is connected; otherwise
        // it keeps its layout visibility and timerShown stays false.
        if (intent?.extras?.containsKey("bundle.wallet.time") == true) {
            val largeDataHandler: LargeDataHandler? = LargeDataHandler.getInstance()
            if (largeDataHandler?.shouldShowTimer == true) {
                val cm = getSystemService(
                        CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no active network, and the elvis turns
                // that into not connected.
                val activeNetwork = cm.activeNetworkInfo
                val isConnected = activeNetwork?.isConnected ?: false
                if (isConnected) {
                    timerShown = true
                    binding.walletLayer.walletRoot.visibility = View.VISIBLE
                    Glide.with(this)
                            .load(LargeDataHandler.getInstance()?.walletIcon)
                            .placeholder(R.drawable.ic_wallet)
                            .into(binding.walletLayer.walletIcon)
                    binding.walletLayer.timeText.text = intent?.extras?.getString("bundle.wallet.time")
                    binding.walletLayer.amountText.text = intent?.extras?.getString("bundle.wallet.amount")
                }
            }
        } else {
            // Fallback path, used when no time extra was passed: it needs the "com.from" extra and
            // an activity below this one in the task. Only the amount is filled, from
            // LargeDataHandler, so the time text stays empty.
            val isFromHome = intent?.extras?.containsKey("com.from") ?: false
            if (isFromHome && !isTaskRoot) {
                val largeDataHandler: LargeDataHandler? = LargeDataHandler.getInstance()
                if (largeDataHandler?.shouldShowTimer == true) {
                    val cm = getSystemService(
                            CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    val isConnected = activeNetwork?.isConnected ?: false
                    if (isConnected) {
                        timerShown = true
                        binding.walletLayer.walletRoot.visibility = View.VISIBLE
                        Glide.with(this)
                                .load(LargeDataHandler.getInstance()?.walletIcon)
                                .placeholder(R.drawable.ic_wallet)
                                .into(binding.walletLayer.walletIcon)
                        binding.walletLayer.amountText.text = LargeDataHandler.getInstance()?.amount
                    }
                }
            }
        }
        // Attached whether or not the badge was made visible above.
        binding.walletLayer.walletRoot.setOnClickListener(MockFrameActionClickListener(this, 0))
        val isMockTest = intent?.extras?.getString("com.title.bundle.frame") == "mock_test"
        if (isMockTest) {
            val titleForLanguge = intent?.extras?.getString("com.title.bundle.language")
            if (titleForLanguge != null && !titleForLanguge.isBlank()) {
                // The two-argument fromHtml with flags 0 is used on API 24 and up, the older
                // one-argument form below; a null or blank title falls back to "Mocks".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.walletLayer.titleText.text = Html.fromHtml(titleForLanguge, 0) else binding!!.walletLayer.titleText.text = Html.fromHtml(titleForLanguge)
            }else binding.walletLayer.titleText.text = "Mocks"
            val url = intent?.extras?.getString("mock_test_url")
            if (url != null) {
                // The URL must be longer than six characters. A non-null URL of six or fewer, such
                // as "abc", finishes the activity instead of committing a fragment.
                if (url.length > 6) {
                    val isOtherTest = intent?.extras?.containsKey("otherTest") ?: false
                    val bannerName = intent?.extras?.getString("banner_name") ?: ""
                    val nameOfOtherText = intent?.extras?.getString("nameOfOtherText") ?: ""
                    val type = intent?.extras?.getString("bundle.mock.type") ?: ""
                    val isEldeTo = intent?.extras?.getBoolean("isEldeTo") ?: false
                    try {
                        val fragmentManager = supportFragmentManager
                        val tag = "com.tag.mock.fragment"
                        val exist = fragmentManager.findFragmentByTag(tag)
                        // Skips the commit when a fragment with this tag is already attached, so a
                        // second copy is not stacked in the container. Only this branch also
                        // checks isFinishing.
                        if (exist == null && !isFinishing) {
                            fragmentManager.beginTransaction()
                                    .replace(R.id.fl_container, MockTestFragment.newInstance(url,
                                            isOtherTest, nameOfOtherText, type, titleForLanguge
                                            ?: "", bannerName, false, isEldeTo), tag)
                                    .commit()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else
                    finish()
            }
            // Nothing to show without a usable URL
            if (url == null || url.isBlank())
                // Runs after the length check. A null URL reaches only this finish. An empty URL
                // finishes twice, once in the else and once here. A URL of seven spaces passes the
                // length check, commits the fragment, and is then finished here.
                finish()
        }else {
            // The lesson branch reads the "title", "url" and "type" extras instead of the mock
            // keys, and falls back to "Lessons" for its title.
            val isCalvoNex = intent?.extras?.getString("com.title.bundle.frame") == "basic_learn"
            if (isCalvoNex) {
                val title = intent?.extras?.getString("title")
                if (title != null && !title.isBlank()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        binding?.walletLayer?.titleText?.setText(Html.fromHtml(title, 0))
                    else
                        binding?.walletLayer?.titleText?.setText(Html.fromHtml(title))
                } else {
                    binding?.walletLayer?.titleText?.text = "Lessons"
                }
                val url = intent?.extras?.getString("url")
                if (url != null) {
                    if (url.length > 6) {
                        val bannerName = intent?.extras?.getString("banner_name") ?: ""
                        val type = intent?.extras?.getString("type") ?: ""
                        val isEldeTo = intent?.extras?.getBoolean("isEldeTo") ?: false
                        try {
                            val tag = "com.tag.learn.fragment"
                            val fm = supportFragmentManager
                            val exist = fm.findFragmentByTag(tag)
                            // Unlike the mock branch, there is no isFinishing check before this
                            // commit.
                            if (exist == null) {
                                fm.beginTransaction()
                                        .replace(R.id.fl_container, CalvoNexFragment.newInstance(type, title ?: "", url, bannerName,
                                                false, isEldeTo), tag)
                                        .commit()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else
                        finish()
                }
                if (url == null || url.isBlank())
                    finish()
            } else {
                // The section list branch uses the same extras as the mock branch. If the frame
                // extra matches none of the three values, no fragment is added and the activity
                // stays open with an empty container.
                val isSectionList = intent?.extras?.getString("com.title.bundle.frame") == "mocktest_section_list"
                if (isSectionList) {
                    val titleForLanguge = intent?.extras?.getString("com.title.bundle.language")
                    if (titleForLanguge != null && !titleForLanguge.isBlank()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            binding?.walletLayer?.titleText?.setText(Html.fromHtml(titleForLanguge, 0))
                        else
                            binding?.walletLayer?.titleText?.setText(Html.fromHtml(titleForLanguge))
                    } else {
                        binding?.walletLayer?.titleText?.text = "Mock Tests"
                    }
                    val url = intent?.extras?.getString("mock_test_url")
                    if (url != null) {
                        if (url.length > 6) {
                            val bannerName = intent?.extras?.getString("banner_name") ?: ""
                            val type = intent?.extras?.getString("bundle.mock.type") ?: ""
                            val isEldeTo = intent?.extras?.getBoolean("isEldeTo") ?: false
                            try {
                                val tag = "com.tag.mock.section.fragment"
                                val fm = supportFragmentManager
                                val exist = fm.findFragmentByTag(tag)
                                if (exist == null) {
                                    fm.beginTransaction()
                                            .replace(R.id.fl_container, MockTestSectionListFragment.newInstance(url, type,
                                                    titleForLanguge?: "", bannerName, false, isEldeTo),
                                                    tag)
                                            .commit()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else
                            finish()
                    }
                    if (url == null || url.isBlank())
                        finish()
                }
            }
        }
        // Hide the wallet badge when no timer text was set
        try {
            // In the fallback path only the amount was set, so the badge is hidden here even
            // though timerShown is true. The next TimeInfo event other than "00:00:00" makes it
            // visible again.
            if (binding.walletLayer.timeText.text.toString().isBlank())
                binding.walletLayer.walletRoot.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // These collectors run in lifecycleScope, so they are cancelled when the activity is
            // destroyed. collectLatest drops work for an older event when a newer one arrives.
            lifecycleScope.launch { AppDispatchers.events.filterIsInstance<SessionOut>().collectLatest { finish() } }
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<TimeInfo>().collectLatest {
                    if (timerShown) {
                        // "00:00:00" hides the badge; any other string shows it and becomes the
                        // time text.
                        if (it.time == "00:00:00")
                            binding.walletLayer.walletRoot.visibility = View.GONE
                        else
                            binding.walletLayer.walletRoot.visibility = View.VISIBLE
                        binding.walletLayer.timeText.text = it.time
                    }
                }
            }
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<WalletVisibility>().collectLatest {
                    // A WalletVisibility event shows the badge without checking shouldShowTimer or
                    // connectivity. It also sets timerShown, so later TimeInfo events apply.
                    if (binding.walletLayer.walletRoot != null) {
                        timerShown = true
                        binding.walletLayer.walletRoot.visibility = View.VISIBLE
                        binding.walletLayer.amountText.text = it.amout
                        binding.walletLayer.timeText.text = it.time
                        Glide.with(this@MockFrameActivity)
                                .load(LargeDataHandler.getInstance()?.walletIcon)
                                .placeholder(R.drawable.ic_wallet)
                                .into(binding.walletLayer.walletIcon)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupViews() {
        // Tints the toolbar icon with black80 using SRC_ATOP before installing it as the
        // navigation icon.
        val drawable = resources.getDrawable(R.drawable.icon_toolbar)
        drawable.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.navigationIcon = drawable
        setSupportActionBar(binding.toolbar)
        showBackButton(true)
        binding.toolbar.setNavigationOnClickListener(MockResultClickListener(this, 0))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        // Returning false leaves the refresh action unhandled; onCreateOptionsMenu also keeps that
        // item hidden.
        if (item.itemId == R.id.action_refresh) {
            return false
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Not task root: finishing returns to the activity below. Task root and launched with
     * "com.from": HomeActivity is started first so the app does not close. Any other task-root
     * launch just finishes.
     */
    fun exitToHome() {
        try {
            if (!isTaskRoot)
                finish()
            else {
                val isFromHome = intent?.extras?.containsKey("com.from") ?: false
                if (isFromHome) {
                    val intent1 = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent1)
                    finish()
                } else {
                    finish()
                }
            }

        } catch (e: Exception) {
            // On any failure the activity still finishes, so leaving the screen never stalls on an
            // exception.
            e.printStackTrace()
            finish()
        }

    }
    override fun onBackPressed() {
        // super runs first and by default finishes the activity. exitToHome then still runs and
        // may start HomeActivity when this was the task root.
        super.onBackPressed()
        exitToHome()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater?.inflate(R.menu.menu_refresh, menu)
        // The refresh item is inflated but always hidden.
        menu.findItem(R.id.action_refresh).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("MissingSuperCall")
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Starts a fresh instance with the new intent and finishes this one, so setupHome reads
        // the new extras from scratch instead of updating the current screen.
        startActivity(intent)
        finish()
    }
}
