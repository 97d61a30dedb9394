/*
 * Shows every item of one home zone in a full-screen "view all" list or grid. The zone data comes
 * from the home model held by the LargeDataHandler singleton, and the intent extras choose the
 * zone, the layout, the title and the heading. readIntentData sets the title and zoneHeading
 * first, then calls populateList. populateList picks a vertical list with ZoneListAdapter when
 * "type" is "list", and a two-column grid with HomeFeedAdapter for any other type. Back navigation
 * goes through exitToHome, which can reopen HomeActivity when this screen is the task root.
 */
package `in`.quaralix.prep.ui.component.viewall

import app.home.adapter.HomeFeedAdapter
import app.home.adapter.ZoneListAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseBindingActivity
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityListGridExpandBinding
import decoration.GridDivider
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import `in`.quaralix.regulatory.R

class ListGridExpandActivity : BaseBindingActivity<HomeViewModel, ActivityListGridExpandBinding>() {

    companion object {
        /**
         * Zone index used when the intent has no "position" extra, which selects the first entry
         * of homeTabList.
         */
        const val defaultIndex = 0
    }
    /**
     * Passed to both adapters; it stays empty when the "zoneheading" extra is absent, so it must
     * be set before populateList runs.
     */
    var zoneHeading: String = ""

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    // Inflates the layout and binds its required views
    override fun inflateBinding(): ActivityListGridExpandBinding {
        val view = layoutInflater.inflate(R.layout.activity_list_grid_expand, null, false)
        // Holds the ID being looked up, so the exception names the first view that is missing; if
        // appBar is found but the RecyclerView is not, the message names rv_viewall_list.
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
        if (appBar != null) {
            val rootLayout = view as RelativeLayout
            missingId = R.id.rv_viewall_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_viewall_list)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    // The root layout fills two constructor arguments: the root and a second
                    // RelativeLayout slot.
                    return ActivityListGridExpandBinding(rootLayout, appBar, rootLayout, recyclerView, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

     override fun readIntentData() {
         try {
            val title = intent?.getStringExtra("com.feed.titles")
            if (title != null) {
                setTitle(title)
            }
            if (intent?.getStringExtra("com.feed.titles").isNullOrBlank()) {
                setTitle("View All")
            }

            val zoneHead = intent?.getStringExtra("zoneheading")
            if (zoneHead != null) {
                zoneHeading = zoneHead
            }

             // If the singleton or its homeModel is null, populateList is never called and the
             // RecyclerView stays without an adapter.
             val data = LargeDataHandler.getInstance()?.homeModel

            data?.let { populateList(it) }

             if (LargeDataHandler.getInstance() != null) {
                LargeDataHandler.getInstance()?.homeModel
            }
        } catch (e: Exception) {
            // Any exception thrown outside populateList's own try blocks is only logged, leaving
            // the screen partly set up.
            e.printStackTrace()
        }
    }

    override fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.icon_toolbar_white)

        binding.toolbar.setTitleTextColor(resources.getColor(R.color.const_white))
        setSupportActionBar(binding.toolbar)

        setDisplayHomeAsUp(true)

        // On API 21 and above the arrow goes through onBackPressed, so exitToHome still runs; on
        // older versions the activity just finishes.
        binding.toolbar.setNavigationOnClickListener {
            // Custom back arrow click action
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                onBackPressed()
            } else {
                finish()
            }
        }

        binding.recyclerView.setHasFixedSize(true)
    }


     override fun setupObservers() {
    }

    /**
     * Closes this screen without leaving the user outside the app.
     */
    fun exitToHome() {
        try {
            // When other activities sit below this one in the task, finishing is enough to return
            // to them.
            if (!isTaskRoot) {
                finish()
            } else {
                // Only the presence of the "com.from" key is checked, not its value; with the key,
                // HomeActivity is started before finishing.
                val openFromHome = intent?.extras?.containsKey("com.from")
                if (openFromHome == true) {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Even after a failure the activity still finishes, so back navigation does not get
            // stuck.
            finish()
        }
    }

    override fun onBackPressed() {
        // Default back handling runs first; exitToHome then decides whether HomeActivity is also
        // launched.
        super.onBackPressed()
        exitToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = this.window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        // Without this flag the status bar color set on the next line has no effect; the
        // transparent bar lets the gradient window background show through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        // The window is configured before the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns without changes if homeTabList is null or empty, or if the "type" extra is missing.
     */
    fun populateList(homeModel: HomeModel) {
        val data = homeModel.homeTabList
        if (!data.isNullOrEmpty()) {
            val requestedDataType = intent?.getStringExtra("type") ?: return
            // Only the exact value "list" gives the linear layout; any other value, for example
            // "grid", falls through to the two-column grid.
            when (requestedDataType) {
                "list" -> {
                    try {
                        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                        val drawable = ContextCompat.getDrawable(this, R.drawable.line_list_grid_divider)
                        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                        drawable?.let { itemDecorator.setDrawable(it) }

                        // The divider decoration is added only when the drawable resolves.
                        drawable?.let { binding.recyclerView.addItemDecoration(itemDecorator) }

                        // This index goes straight into homeTabList; with three zones and
                        // "position" 5, get throws, the catch below logs it, and no adapter is
                        // set.
                        val requestedZoneIndex = intent?.getIntExtra("position", defaultIndex)
                        val fragmentName = intent?.getStringExtra("fragmentName")

                        // An adapter is set only when "fragmentName" is present and the chosen
                        // zone has a non-null itemList.
                        fragmentName?.let {
                            requestedZoneIndex?.let { zoneIndex ->
                                val itemList = homeModel.homeTabList?.get(zoneIndex)?.itemList
                                if (itemList != null) {
                                    binding.recyclerView.adapter =
                                        ZoneListAdapter(
                                            this,
                                            itemList,
                                            0,
                                            zoneHeading,
                                            fragmentName,
                                        ) {}
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    try {
                        // Two columns; the span count given to GridDivider below must match it.
                        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

                        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
                        binding.recyclerView.setHasFixedSize(true)

                        val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                        sharedPreferences.edit()
                        // The divider drawable depends on the boolean "nightmode" in this
                        // preferences file, which defaults to false.
                        val drawable = if (sharedPreferences.getBoolean("nightmode", false)) {
                            ContextCompat.getDrawable(this, R.drawable.line_grid_div_day)
                        } else {
                            ContextCompat.getDrawable(this, R.drawable.line_grid_div_night)
                        }

                        // The same drawable is passed for both divider arguments, with a span
                        // count of 2.
                        binding.recyclerView.addItemDecoration(
                            GridDivider(
                                drawable,
                                drawable,
                                2,
                            ),
                        )
                        val requestedZoneIndex = intent?.getIntExtra("position", defaultIndex)
                        val fragmentName = intent?.getStringExtra("fragmentName")

                        // Both extras are required; the zone must also have a non-null type and
                        // itemList, otherwise the grid stays empty.
                        if (requestedZoneIndex != null && fragmentName != null) {
                            val type = homeModel.homeTabList?.get(requestedZoneIndex)?.type
                            if (type != null) {
                                val itemList = homeModel.homeTabList?.get(requestedZoneIndex)?.itemList
                                if (itemList != null) {
                                    binding.recyclerView.adapter = HomeFeedAdapter(
                                        this,
                                        itemList,
                                        type,
                                        0,
                                        zoneHeading,
                                        fragmentName,
                                    ) {}
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
