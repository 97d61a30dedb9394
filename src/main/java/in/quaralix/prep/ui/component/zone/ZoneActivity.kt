/*
 * ZoneActivity shows one or more zones as pages of a ViewPager, with a tab for each. It starts
 * with the zone named in the launch intent and then appends zones from ZoneBusModel events and
 * from the view model's addZoneResult. The zones list is handed to ZonePagerAdapter and read by
 * the tab mediator for titles, so every append is followed by an adapter notify. Pressing back
 * returns to the first page before finishing, and finishing may open HomeActivity first. onDestroy
 * detaches the mediator and calls clearZone on LargeDataHandler.
 */
package `in`.quaralix.prep.ui.component.zone

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import events.AppDispatchers as AppEventBus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ZoneBinding
import `in`.quaralix.prep.data.dto.zone.ZoneObject
import `in`.quaralix.prep.data.eventbus.ZoneBusModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ui.activity.BaseHiltActivity
import app.ui.activity.ZonePagerAdapter
import util.disableScroll
import java.util.ArrayList

class ZoneActivity : BaseHiltActivity<ZoneBinding, ZoneViewModel>() {

    companion object {

        /**
         * This is the starting value of the target page in observeViewModel, and it is replaced by
         * the matching zone's index whenever a name matches.
         */
        private const val DEFAULT_INDEX = 0
    }

    @Suppress("DEPRECATION")
    override fun inflateBinding() = ZoneBinding.inflate(layoutInflater, null, false)


    private var pagerAdapter: ZonePagerAdapter? = null

    private var mediator: TabLayoutMediator? = null

    /**
     * This is the ordered page list, where index equals tab position. It is only appended to here,
     * never removed from or reordered.
     */
    private var zones: MutableList<ZoneObject> = ArrayList()

    override fun initViews() {
        // The title is chosen in this order: a non-blank "com.feed.titles" extra, then a non-blank
        // "zonename", then "Zone". For example, with no feed title and zonename "", the title
        // becomes "Zone".
        try {
            if (intent?.extras?.containsKey("com.feed.titles") == true
                && !intent?.getStringExtra("com.feed.titles").isNullOrBlank()
            ) {
                title = intent?.getStringExtra("com.feed.titles")
            } else if (intent?.extras
                    ?.containsKey("zonename") == true
            ) {
                val vString = intent?.getStringExtra("zonename")
                if (vString != null && !intent?.getStringExtra("zonename").isNullOrBlank()) {
                    title = intent?.getStringExtra("zonename")
                } else {
                    title = "Zone"
                }
            } else {
                title = "Zone"
            }


            // This stays empty unless a non-blank "singleurl" extra is present, and it is passed
            // to the adapter unchanged.
            var urlHost = ""
            if (intent?.getStringExtra("singleurl") != null && !intent?.getStringExtra(
                    "singleurl"
                ).isNullOrBlank()
            ) {
                urlHost = intent?.getStringExtra("singleurl").toString()
            }


            intent?.let {

                val urlzone = it.getStringExtra("zone_url")
                // The pager is built only when both "zone_url" and "zonename" are present.
                // Otherwise pagerAdapter stays null and the later notifyDataSetChanged calls do
                // nothing through the safe call.
                if (urlzone != null) {
                    val zonename = intent.getStringExtra("zonename")
                    if (zonename != null) {
                        zones.add(ZoneObject(urlzone, zonename))
                        pagerAdapter = ZonePagerAdapter(this, zones, urlHost)
                        binding.viewpager.adapter = pagerAdapter
                        disableScroll(binding.viewpager)
                        binding.viewpager.offscreenPageLimit = 1

                        // The third argument is autoRefresh, so the tabs are rebuilt from zones
                        // whenever the adapter reports a change.
                        mediator = TabLayoutMediator(binding.tabs, binding.viewpager, true) { tab, position ->
                            tab.text = zones[position].zoneName
                        }
                        mediator!!.attach()
                        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabReselected(tab: TabLayout.Tab) {
                                //no specific code
                            }

                            override fun onTabSelected(tab: TabLayout.Tab) {
                                // set selected tab index to viewPager
                                binding.viewpager.currentItem = tab.position
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab) {
                                //no specific code
                            }
                        })
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        try {

            // collectLatest cancels unfinished handling of an earlier event when a newer one
            // arrives.
            lifecycleScope.launch {
                AppEventBus.events.filterIsInstance<ZoneBusModel>().collectLatest {
                     // Bus zones are merged only while the list has at most one entry. This keeps
                     // a later event from appending the same zones again once the merge has added
                     // some.
                     if (zones.size <= 1) {
                        intent?.extras?.getString("zone_url")?.let { zoneUrl ->
                            repeat(it.zoneList.size) { index ->
                                if (it.zoneList[index][1] as String != zoneUrl) {
                                    zones.add(
                                        ZoneObject(
                                            it.zoneList[index][1] as String,
                                            it.zoneList[index][0] as String
                                        )
                                    )
                                }
                            }
                        }
                        pagerAdapter?.notifyDataSetChanged()
                        binding.tabs.visibility = View.VISIBLE
                        // More than four zones switches the tabs to scrollable mode, and exactly
                        // one zone centres its tab.
                        if (zones.size > 4) {
                            binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                        } else if (zones.size == 1) {
                            binding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
                        }
                    }
                }
            }


        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    private fun showBackArrow(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    /**
     * A non-root activity just finishes. As the task root, it starts HomeActivity first only when
     * the "com.from" extra is present, and otherwise the task simply ends. Any exception still
     * finishes the activity.
     */
    fun finishToHome() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                val from = intent?.extras?.containsKey("com.from") == true
                if (from) {
                    startActivity(Intent(this@ZoneActivity, HomeActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.viewpager == null) {
            finishToHome()
        }
        // On the first page, back leaves the activity. On any other page, it jumps to page 0
        // without animation instead.
        if (binding.viewpager != null && binding.viewpager.currentItem == 0) {
            finishToHome()
        }
        else {
            binding.viewpager.setCurrentItem(0, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background and transparent status bar are set before super.onCreate, so they
        // apply before the content is set up.
        val window = this.window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
    }

    override fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.icon_toolbar_white)

        binding.toolbar.setTitleTextColor(resources.getColor(R.color.const_white))
        setSupportActionBar(binding.toolbar)
        showBackArrow(true)
        // The toolbar's navigation icon leaves through the same path as back on the first page.
        binding.toolbar.setNavigationOnClickListener {
            finishToHome()

        }
    }

    override fun getViewModelClass(): Class<ZoneViewModel> = ZoneViewModel::class.java

    override fun observeViewModel() {
         // Zones are matched by name. A known zone moves the pager to its page, and an unknown one
         // is appended, gets its tab shown, and becomes the selected page.
         viewModel.addZoneResult.observe(this) { observedZone ->
            try {
                var ShowPaper = DEFAULT_INDEX
                var isHave = false
                // The loop does not stop at the first match, so with repeated names it keeps
                // overwriting ShowPaper and the result comes from the later matches.
                for (z in zones) {
                    if (z.zoneName == observedZone.zone) {
                        isHave = true
                        ShowPaper = zones.indexOf(z)
                    }
                }

                if (!isHave) {
                    zones.add(ZoneObject(observedZone.zoneUrl, observedZone.zone))

                    binding.tabs.visibility = View.VISIBLE
                    pagerAdapter?.notifyDataSetChanged()

                    // This threshold is more than three, which is lower than the one used for bus
                    // events.
                    if (zones.size > 3) {
                        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                    } else if (zones.size == 1) {
                        binding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
                    }
                    try {
                        // The last index is set in a posted callback 100 ms later rather than directly,
                        // so it runs after the pending adapter change is handled.
                        Handler().postDelayed({
                            // This is read when the callback runs, so it selects whatever the last
                            // page is 100 ms later. For example, after growing from 2 to 3 zones,
                            // it selects index 2.
                            binding.viewpager.currentItem = zones.size - 1
                        }, 100)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                } else {
                    binding.viewpager.currentItem = ShowPaper
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // The mediator is detached before super.onDestroy, so it stops listening to the adapter
        // and pager.
        if (mediator != null)
            mediator!!.detach()
        super.onDestroy()
        try {
            // Zone data is cleared after destruction. Failures are only printed, so they do not
            // interrupt teardown.
            LargeDataHandler.getInstance()?.clearZone()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
