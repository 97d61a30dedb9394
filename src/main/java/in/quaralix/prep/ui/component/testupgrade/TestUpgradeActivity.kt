/*
 * Shows a screen of purchasable wallet plans. onSetupComplete reads "plan.type" from the intent
 * and asks UpgradeViewModel to load it. observeViewModel then turns each Resource in
 * walletPlanInfo into one of three states: a progress bar, a retry layer, or a tab-and-pager view
 * of the plans. On destroy the activity always emits ReCheckWallet on the app-wide event bus, and
 * also emits PaymentRefresh when it was opened with a "liveclass" extra.
 */
package `in`.quaralix.prep.ui.component.testupgrade

import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.ads.LiveDataObserver
import app.analytics2.AnalyticsTracker
import events.AppDispatchers
import app.coroutines.CoroutineDispatchers
import app.edge.sessionnotes.ClickDispatcher
import app.testupgrade.BackPressClickListener
import app.testupgrade.BaseTestUpgradeActivity
import app.ui.AppHelper
import app.ui.ViewUtils
import app.ui.binding.ActivityTestUpgradeBinding
import app.wallet.WalletPlanPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.testupgrade.WalletPlanInfo
import `in`.quaralix.prep.data.eventbus.PaymentRefresh
import `in`.quaralix.prep.data.eventbus.ReCheckWallet
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

class TestUpgradeActivity : BaseTestUpgradeActivity<TestUpgradeActivity, ActivityTestUpgradeBinding, UpgradeViewModel>() {

    override fun getViewModelClass(): Class<UpgradeViewModel>
        = UpgradeViewModel::class.java

    /**
     * Inflates the layout and looks up each required view in turn, keeping id on the view being
     * checked. The thrown exception therefore names the first missing view; for example, if
     * tabs_upgrade is absent, the message names tabs_upgrade. The root is cast to RelativeLayout
     * and passed both as the binding root and as its container field.
     */
    override fun createBinding(): ActivityTestUpgradeBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_test_upgrade, null, false)
        var id = R.id.appbar
        val appbar: AppBarLayout? = view.findViewById(R.id.appbar)
        if (appbar != null) {
            id = R.id.ll_try_again_layer
            val llTryAgainLayer: LinearLayout? = view.findViewById(R.id.ll_try_again_layer)
            if (llTryAgainLayer != null) {
                id = R.id.pb_progress
                val pbProgress: ProgressBar? = view.findViewById(R.id.pb_progress)
                if (pbProgress != null) {
                    val rootContainer: RelativeLayout = view as RelativeLayout
                    id = R.id.tabs_upgrade
                    val tabsUpgrade: TabLayout? = view.findViewById(R.id.tabs_upgrade)
                    if (tabsUpgrade != null) {
                        id = R.id.toolbar
                        val toolbar: Toolbar? = view.findViewById(R.id.toolbar)
                        if (toolbar != null) {
                            id = R.id.vp_upgrade
                            val vpUpgrade: ViewPager? = view.findViewById(R.id.vp_upgrade)
                            if (vpUpgrade != null) {
                                return ActivityTestUpgradeBinding(
                                    rootContainer,
                                    appbar,
                                    llTryAgainLayer,
                                    pbProgress,
                                    rootContainer,
                                    tabsUpgrade,
                                    toolbar,
                                    vpUpgrade
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onSetupComplete() {

        // Without extras or a "plan.type" string, nothing is loaded and no analytics event is
        // logged, so walletPlanInfo never changes.
        intent?.extras?.let { bundle ->
            bundle.getString("plan.type")?.let { planType ->
                loadPlanDetails(planType)
                // The event name carries the plan type; for planType "gold" it logs
                // "view_page_gold".
                AnalyticsTracker.instance?.logEvent(applicationContext, "Purchase Screen", "view_page_$planType")
            }

        }

        binding.llTryAgainLayer.setOnClickListener(ClickDispatcher(this, 2))

    }

    override fun observeViewModel() {


        ViewUtils.observeSnackbar(binding.root, this, viewModel.events, 0)

        LiveDataObserver.observe(this, viewModel.walletPlanInfo) {
            try {
                // Updates that arrive while the activity is finishing are ignored so views are not
                // touched during teardown.
                if (!isFinishing) {
                    when (it) {
                        is Resource.Loading<*> -> {
                            binding.pbProgress.visibility = View.VISIBLE
                            binding.llTryAgainLayer.visibility = View.GONE

                        }
                        is Resource.Success<*> -> {

                            binding.pbProgress.visibility = View.GONE
                            binding.llTryAgainLayer.visibility = View.GONE
                            // A Success with null data or null response hides the progress bar but
                            // shows no plans and no retry layer.
                            it.data?.walletPlanInfoResponse?.let {
                                showWalletPlans(it)
                            }

                        }

                        is Resource.DataError<*> -> {
                            binding.pbProgress.visibility = View.GONE
                            binding.llTryAgainLayer.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while rendering falls back to the retry layer, just like a
                // DataError.
                e.printStackTrace()
                binding.pbProgress.visibility = View.GONE
                binding.llTryAgainLayer.visibility = View.VISIBLE
            }

        }
    }


    override fun setupToolbar() {
        val filter=resources.getDrawable(R.drawable.icon_toolbar)
        // SRC_ATOP keeps the icon's shape and replaces its colour with black80.
        filter.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.navigationIcon =filter
        setSupportActionBar(binding.toolbar)

        setDisplayHomeAsUp(true)
        binding.toolbar.setNavigationOnClickListener(BackPressClickListener(this))

        try {
            // A "spec_name" extra becomes the title and the method returns early. If the key
            // exists but its value is null, the !! throws and the catch sets the default store
            // title.
            if (intent != null && intent.extras != null && intent.extras?.containsKey("spec_name") == true) {
                title = intent.extras!!.getString("spec_name")!!
                return
            }
            applicationContext as App
            setTitle(R.string.nav_store_txt)
        } catch (e: Exception) {
            applicationContext as App
            setTitle(R.string.nav_store_txt)
        }
    }

    fun loadPlanDetails(planId:String){

        // Runs in viewModelScope, so loading is cancelled when the view model is cleared rather
        // than when the activity is recreated.
        viewModel.viewModelScope.launch {
            viewModel.fetchPlanDetails(planId)
        }

    }

    fun showWalletPlans(walletPlanInfo: WalletPlanInfo) {


        // The adapter is set before setupWithViewPager so the tabs are built from the adapter's
        // pages.
        binding.vpUpgrade.adapter =
            WalletPlanPagerAdapter(supportFragmentManager, walletPlanInfo)
        binding.tabsUpgrade?.setupWithViewPager(binding.vpUpgrade)
        // Exactly one plan hides the tabs. A null or empty list takes the else branch, which shows
        // the tabs but gives none of them a custom view.
        if (walletPlanInfo.planList != null && walletPlanInfo.planList!!.size == 1) {
            // hide tabs
            binding.tabsUpgrade.visibility = View.GONE
        } else {
            binding.tabsUpgrade.visibility = View.VISIBLE
            walletPlanInfo.planList?.let {
                for (i in it.indices) {
                    // Tab i gets a custom view whose text is the first entry of planList[i]; for
                    // example, planList[1] = ["Pro", ...] titles tab 1 "Pro". If the adapter
                    // produced fewer tabs than planList has entries, getTabAt returns null and the
                    // !! throws into the observer's catch.
                    binding.tabsUpgrade.getTabAt(i)?.setCustomView(R.layout.custom_mocks_tab)
                    val textView: TextView =
                        binding.tabsUpgrade.getTabAt(i)?.customView!!.findViewById(
                            R.id.tab_text
                        )!!
                    textView.text = it[i]?.get(0)
                }
            }
            //apply font to tabs
            AppHelper.getInstance()?.applyFontToViews(
                binding.tabsUpgrade.getChildAt(0) as ViewGroup,
                "fonts/SF-UI-Display_Heavy_Cyrillic.otf",
                applicationContext
            )
        }

    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Below API 23 the override configuration is dropped and super is not called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        super.applyOverrideConfiguration(overrideConfiguration)


    }

    override fun onBackPressed() {
        // Hides the keyboard before the activity closes.
        ViewUtils.hideKeyboard(binding.vpUpgrade)
        super.onBackPressed()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent?.extras?.containsKey("liveclass") == true) {
            // Launched on the app-wide scope so the emission can still complete after this
            // activity is destroyed.
            CoroutineDispatchers.appScope.launch {
                AppDispatchers.eventBus.emit(PaymentRefresh())
            }

        }

        CoroutineDispatchers.appScope.launch {
            AppDispatchers.eventBus.emit(ReCheckWallet())
        }
    }


}
