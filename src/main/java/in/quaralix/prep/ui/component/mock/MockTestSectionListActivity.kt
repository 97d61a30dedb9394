/*
 * Shows the sections of one mock test in a swipe-to-refresh list and opens the chosen section in
 * MockFrameActivity. Data comes from the LargeDataHandler cache, keyed by the
 * "com.title.bundle.language" extra, or from the view model loading the "mock_test_url" extra;
 * loaded results come back through observeViewModel into handleMockResponse, which passes them to
 * handleMockData or handleError. The mockSections list is the one BanksAdapter holds, so every
 * change to it is followed by notifyDataSetChanged. Three coroutines on AppDispatchers.events
 * drive the wallet bar (countdown ticks, first showing) and react to a picked MockIndex. The
 * walletVisible flag connects the wallet code in initViews with the event collectors.
 */
package `in`.quaralix.prep.ui.component.mock

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ActivityMockSectionBinding
import bindings.LoadingErrorBinding
import app.ui.binding.WalletBinding
import events.AppDispatchers
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.mock.MockTestSectionModelResponse
import `in`.quaralix.prep.data.dto.mocklanding.MockIndex
import `in`.quaralix.prep.data.eventbus.TimeInfo
import `in`.quaralix.prep.data.eventbus.WalletVisibility
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ui.activity2.ActivityClickListener
import app.mock.ui.BanksAdapter
import app.mock.loader.MockSectionPopupClickListener
import app.mock.loader.MockTestSectionListActivityBase
import app.mock.loader.MockTestSectionRetryClickListener
import app.mock.loader.MockTestSectionUpgradeClickListener
import app.ads.LiveDataObserver

class MockTestSectionListActivity :
    MockTestSectionListActivityBase<ActivityMockSectionBinding, MockViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set to true when the wallet bar is shown, either in initViews or on a WalletVisibility
     * event; countdown ticks change the bar only while it is true. Nothing in this class sets it
     * back to false.
     */
    var walletVisible = false
    var adapter: BanksAdapter? = null
    /**
     * The same list instance is given to BanksAdapter in initViews, so adding or clearing items
     * here and then calling notifyDataSetChanged is how the screen updates. handleMockData
     * replaces its contents; observeActivity appends to them.
     */
    val mockSections: ArrayList<Any> = ArrayList<Any>()

    /**
     * Builds the binding by hand: each lookup sets id to the view it is about to find before
     * checking it, so the exception names the first missing view. For example, if recycler_view is
     * absent, id holds R.id.recycler_view when the loop of checks falls through. Each read of this
     * property inflates a new hierarchy.
     */
    override val inflatedBinding: ActivityMockSectionBinding
        get() {
            val view = getLayoutInflater().inflate(R.layout.activity_mock_section, null, false)
            var id = R.id.appBar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
            if (appBar != null) {
                id = R.id.loading_and_error_layout
                val loadingView = ViewBindings.findChildViewById<View>(view, R.id.loading_and_error_layout)
                if (loadingView != null) {
                    val loadingAndError = LoadingErrorBinding.bind(loadingView)
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                    if (recyclerView != null) {
                        id = R.id.swipe_container
                        val swipeContainer =
                            ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_container)
                        if (swipeContainer != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                id = R.id.viewpager
                                val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.viewpager)
                                if (viewPager != null) {
                                    id = R.id.wallet_layout
                                    val walletView = ViewBindings.findChildViewById<View>(view, R.id.wallet_layout)
                                    if (walletView != null) {
                                        val wallet = WalletBinding.bind(walletView)
                                        // The cast needs the root of activity_mock_section to be a
                                        // LinearLayout; any other root type throws
                                        // ClassCastException here.
                                        return ActivityMockSectionBinding(
                                            view as LinearLayout, appBar, loadingAndError, recyclerView,
                                            swipeContainer, toolbar, viewPager, wallet
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            val resourceName = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    override fun getViewModelClass(): Class<MockViewModel>
        = MockViewModel::class.java

    public override fun observeActivity() {
        val bundle = getIntent().getExtras()
        val title = bundle?.getString("com.title.bundle.language")
        var sectionalData: List<Any?>? = null
        if (title != null) {
            // A cached section list for this title lets the screen skip the network request.
            sectionalData = LargeDataHandler.getInstance()?.getMockSectionalData(title)
        }
        // On a cache miss the view model loads by URL, and the result arrives later through
        // mockTestSection. If neither the title nor the URL extra is present, nothing is loaded.
        if (sectionalData == null) {
            val bundle3 = getIntent().getExtras()
            if (bundle3 != null) {
                val string = bundle3.getString("mock_test_url")
                if (string != null) {
                    (this.viewModel).loadSectionalInfo(string)
                }
            }
        } else {
            // On a cache hit the list is shown at once with no spinner. The cache is read a second
            // time under the same key and appended, so the items are added to whatever
            // mockSections already holds.
            binding.swipeContainer.setVisibility(View.VISIBLE)
            binding.swipeContainer.setRefreshing(false)
            val bundle4 = getIntent().getExtras()
            if (bundle4 != null) {
                val string2 = bundle4.getString("com.title.bundle.language")
                if (string2 != null) {
                    val sectionalData2 = LargeDataHandler.getInstance()
                        ?.getMockSectionalData(string2)
                    if (sectionalData2 != null) {
                        this.mockSections.addAll(sectionalData2)
                    }
                }
            }
            // The adapter is null until initViews creates it. Because it wraps mockSections, items
            // added before then still appear once it is attached.
            if (adapter != null) {
                adapter?.notifyDataSetChanged()
            }
        }
        // The try covers only starting the three collectors. An exception thrown inside a
        // collector is raised within its own coroutine, not here.
        try {
            // Wallet countdown ticks
            lifecycleScope.launch {
                // collectLatest cancels a previous tick's handling if a newer TimeInfo arrives.
                AppDispatchers.events.filterIsInstance<TimeInfo>().collectLatest { timeInfo ->
                    if (walletVisible) {
                        // At "00:00:00" the bar is hidden, but the text is still set on later
                        // ticks because walletVisible stays true.
                        if (timeInfo.time
                                .equals("00:00:00")
                        ) {
                            binding.wallet.walletLayout.setVisibility(View.GONE)
                        }
                        binding.wallet.walletTimeText.setText(timeInfo.time)
                    }
                }
            }
            // Wallet shown with amount and time
            lifecycleScope.launch {
                // The first WalletVisibility event shows the bar and fills in amount and time.
                // Setting walletVisible lets later TimeInfo ticks update the time.
                AppDispatchers.events.filterIsInstance<WalletVisibility>().collectLatest { visibility ->
                    if (binding.wallet.walletLayout != null) {
                        walletVisible = true
                        binding.wallet.walletLayout.setVisibility(View.VISIBLE)
                        binding.wallet.walletAmountText.setText(visibility.amout)
                        binding.wallet.walletTimeText.setText(visibility.time)
                        Glide.with(this@MockTestSectionListActivity)
                            .load(LargeDataHandler.getInstance()?.walletIcon)
                            .placeholder(R.drawable.ic_wallet)
                            .into(
                                binding.wallet.walletIcon
                            )
                    }
                }
            }
            // A mock section was picked
            lifecycleScope.launch {
                // Picks are ignored while mockSections is empty, for example before any load or
                // cache hit has filled it.
                AppDispatchers.events.filterIsInstance<MockIndex>().collectLatest { index ->
                    if (mockSections.size > 0) {
                        val intent = Intent(
                            getApplicationContext(),
                            MockFrameActivity::class.java
                        )
                        // Wallet time and amount are forwarded only while the bar is visible. They
                        // use the same extra keys that initViews reads when a screen is opened
                        // with them.
                        if (binding.wallet.walletLayout != null
                            && binding.wallet.walletLayout.getVisibility() == View.VISIBLE
                        ) {
                            intent.putExtra(
                                "bundle.wallet.time",
                                binding.wallet.walletTimeText.getText().toString()
                            )
                            intent.putExtra(
                                "bundle.wallet.amount",
                                binding.wallet.walletAmountText.getText().toString()
                            )
                        }
                        intent.putExtra(
                            "mock_test_url",
                            index.url
                        )
                        // index.name goes under both the type key and the title key.
                        intent.putExtra(
                            "bundle.mock.type",
                            index.name
                        )
                        intent.putExtra(
                            "com.title.bundle.language",
                            index.name
                        )
                        intent.putExtra("com.title.bundle.frame", "mock_test")
                        startActivity(intent)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Routes every mockTestSection update to handleMockResponse, tied to this activity's
     * lifecycle.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(
            this,
            (this.viewModel).mockTestSection,
            ::handleMockResponse
        )
    }

    /**
     * Handles each Resource state: Loading shows the loader; Success fills the list; DataError
     * shows error UI. Once the activity is finishing, every update is dropped.
     */
    private fun handleMockResponse(resource: Resource<MockTestSectionModelResponse>) {
        try {
            if (isFinishing()) {
                return
            }
            if (resource is Resource.Loading) {
                showLoader(getString(R.string.str_please_wait))
                return
            }
            if (resource is Resource.Success) {
                hideLoading()
                binding.swipeContainer.setVisibility(View.VISIBLE)
                binding.swipeContainer.setRefreshing(false)
                // A null response or a null section list leaves mockSections unchanged, but the
                // loading/error content is still hidden.
                val data = resource.data as MockTestSectionModelResponse?
                if (data != null) {
                    val sectionList = data.mockTestSectionList
                    if (sectionList != null) {
                        handleMockData(sectionList)
                    }
                }
                binding.loadingAndError.contentLayout.setVisibility(View.GONE)
                return
            }
            if (resource is Resource.DataError) {
                hideLoading()
                // handleError treats -1 as no connection and any other code as a generic error.
                val errorCode = resource.errorCode
                if (errorCode != null) {
                    handleError(errorCode.toInt())
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Wires the toolbar, refresh, list and click targets, and restores the wallet bar from the
     * intent or the cache.
     */
    override fun initViews() {
        // The toolbar icon is tinted black80 before use. If the drawable is missing, a null icon
        // is set.
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_toolbar)
        if (drawable != null) {
            drawable.setColorFilter(
                getResources().getColor(R.color.black80),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // The toolbar and its title text live inside the wallet binding, not the top-level toolbar
        // field.
        binding.wallet.toolbar.setNavigationIcon(drawable)
        setSupportActionBar(binding.wallet.toolbar)
        showBackButton(true)
        binding.wallet.toolbar.setNavigationOnClickListener(
            ActivityClickListener(this, 1)
        )
        binding.swipeContainer.setOnRefreshListener(this)
        binding.swipeContainer.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
        // From API 24 Html.fromHtml takes a flags argument, and 0 is the legacy mode. Older
        // versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.wallet.toolbarText.setText(
                Html.fromHtml(
                    getIntent().getExtras()?.getString("com.title.bundle.language"), 0
                )
            )
        } else {
            binding.wallet.toolbarText.setText(
                Html.fromHtml(
                    getIntent().getExtras()?.getString("com.title.bundle.language")
                )
            )
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
        )
        // Hands the shared mockSections list to the adapter, so later changes need only
        // notifyDataSetChanged.
        adapter = BanksAdapter(applicationContext, this.mockSections)
        binding.recyclerView.setAdapter(adapter)
        // There are two ways to restore the wallet bar, and both require shouldShowTimer. With a
        // "bundle.wallet.time" extra, time and amount come from the extras. With "com.from" when
        // this is not the task root, the cached amount is used and the time text is left for
        // TimeInfo ticks.
        if (getIntent().getExtras()?.containsKey("bundle.wallet.time") == true) {
            if (LargeDataHandler.getInstance()?.shouldShowTimer == true) {
                walletVisible = true
                binding.wallet.walletLayout.setVisibility(View.VISIBLE)
                Glide.with(this)
                    .load(LargeDataHandler.getInstance()?.walletIcon)
                    .placeholder(R.drawable.ic_wallet)
                    .into(binding.wallet.walletIcon)
                binding.wallet.walletTimeText.setText(
                    getIntent().getExtras()?.getString("bundle.wallet.time")
                )
                binding.wallet.walletAmountText.setText(
                    getIntent().getExtras()?.getString("bundle.wallet.amount")
                )
            }
        } else if (getIntent().getExtras()?.containsKey("com.from") == true
            && !isTaskRoot
        ) {
            if (LargeDataHandler.getInstance()?.shouldShowTimer == true) {
                walletVisible = true
                binding.wallet.walletLayout.setVisibility(View.VISIBLE)
                binding.wallet.walletAmountText.setText(LargeDataHandler.getInstance()?.amount)
                Glide.with(this)
                    .load(LargeDataHandler.getInstance()?.walletIcon)
                    .placeholder(R.drawable.ic_wallet)
                    .into(binding.wallet.walletIcon)
            }
        }
        // Taps on the wallet bar, the error view and the no-connection view are handled by
        // separate listener classes that receive this activity.
        binding.wallet.walletLayout.setOnClickListener(MockTestSectionUpgradeClickListener(this))
        binding.loadingAndError.errorLayout.setOnClickListener(MockTestSectionRetryClickListener(this))
        binding.loadingAndError.noConnectionLayout.setOnClickListener(
            MockSectionPopupClickListener(
                this,
                INITIAL_STATE
            )
        )
    }

    /**
     * When this activity is the task root, HomeActivity is opened first so that leaving does not
     * exit the app. If anything throws, the activity still finishes.
     */
    fun navigateBack() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    /**
     * A null URL is passed to the view model as an empty string.
     */
    fun loadMockData(str: String?) {
        (this.viewModel).loadSectionalInfo(str.orEmpty())
    }

    /**
     * Chooses what to show after a failed load. If the cache has no data for the title, -1 shows
     * the no-connection view and any other code shows the generic error, with the list hidden in
     * both cases. For example, code 500 with no cache shows errorLayout. If cached data exists,
     * both error views are hidden and the list stays visible.
     */
    fun handleError(i: Int) {
        var sectionalData: List<Any?>? = null
        binding.loadingAndError.contentLayout.setVisibility(View.VISIBLE)
        binding.loadingAndError.progressBar.setVisibility(View.GONE)
        val bundle = getIntent().getExtras()
        if (bundle != null) {
            val string = bundle.getString("com.title.bundle.language")
            if (string != null) {
                sectionalData =
                    LargeDataHandler.getInstance()?.getMockSectionalData(string)
            }
        }
        if (sectionalData == null) {
            if (i == -1) {
                binding.loadingAndError.noConnectionLayout
                    .setVisibility(View.VISIBLE)
                binding.loadingAndError.errorLayout
                    .setVisibility(View.GONE)
            } else {
                binding.loadingAndError.errorLayout
                    .setVisibility(View.VISIBLE)
                binding.loadingAndError.noConnectionLayout
                    .setVisibility(View.GONE)
            }
            binding.swipeContainer.setVisibility(View.GONE)
            return
        }
        binding.loadingAndError.errorLayout.setVisibility(View.GONE)
        binding.loadingAndError.noConnectionLayout
            .setVisibility(View.GONE)
        binding.swipeContainer.setVisibility(View.VISIBLE)
    }

    /**
     * Replaces the list with fresh data and stores it in the cache under the title. If list is
     * null or not an ArrayList, the cast throws after the clear; the catch prints it and leaves
     * mockSections empty.
     */
    fun handleMockData(list: List<Any?>?) {
        try {
            binding.swipeContainer.setRefreshing(false)
            hideLoading()
            this.mockSections.clear()
            val bundle = getIntent().getExtras()
            if (bundle != null) {
                val string = bundle.getString("com.title.bundle.language")
                if (string != null) {
                    LargeDataHandler.getInstance()
                        ?.setMockSectionalData((list as ArrayList<Any>?)!!, string)
                }
            }
            this.mockSections.addAll((list as ArrayList<Any>?)!!)
            if (adapter != null) {
                adapter?.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Pull-to-refresh: when offline it only stops the spinner. When online it reloads from the URL
     * extra, and the spinner stops in handleMockResponse or handleMockData.
     */
    override fun onRefresh() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            binding.swipeContainer.setRefreshing(false)
        } else if (getIntent().getExtras() != null) {
            val string = getIntent().getExtras()?.getString("mock_test_url")
            if (string != null) {
                (this.viewModel).loadSectionalInfo(string)
            }
        }
    }

    /**
     * Runs the default back handling first, then navigateBack decides whether to open
     * HomeActivity.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_refresh, menu)
        // The refresh action is inflated but hidden.
        menu.findItem(R.id.action_refresh).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        // The new intent replaces getIntent, so the title and wallet extras read later are its own.
        super.onNewIntent(intent)
        setIntent(intent)
        val extras = intent.getExtras()
        if (extras != null) {
            // Unlike initViews, this always uses the single-argument Html.fromHtml, whatever the
            // API level.
            binding.wallet.toolbarText.setText(Html.fromHtml(extras.getString("com.title.bundle.language")))
            val string = extras.getString("mock_test_url")
            if (string != null) {
                (this.viewModel).loadSectionalInfo(string)
            }
        }
    }

    /**
     * Refresh from the menu clears the whole mock sectional cache before reloading, but only when
     * a network is connected. It reloads through the progress variant with the string "true". The
     * item is consumed even when nothing is loaded.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_refresh) {
            return super.onOptionsItemSelected(item)
        }
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var string: String? = null
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            LargeDataHandler.getInstance()?.clearMockSectional()
            if (getIntent().getExtras() != null) {
                string = getIntent().getExtras()?.getString("mock_test_url")
            }
            if (string != null) {
                (this.viewModel).loadSectionalInfoWithProgress(
                    string,
                    "true"
                )
            }
        }
        return true
    }

    companion object {
        /**
         * Passed to MockSectionPopupClickListener from the no-connection view.
         */
        private val INITIAL_STATE = 0
    }
}
