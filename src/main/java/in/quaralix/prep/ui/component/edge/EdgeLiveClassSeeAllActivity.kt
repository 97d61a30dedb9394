/*
 * Shows a full-screen vertical list of live-class entries taken from the shared LargeDataHandler
 * instance, with the toolbar title taken from the optional "header" intent extra. inflateBinding
 * builds the view binding by hand and fails fast when the layout lacks a required child view.
 * onCreate themes the window before the base activity sets up. initData attaches
 * LiveClassSeeAllAdapter, and the screen closes itself when there is no data to show. The
 * toolbar's back arrow is routed through SeeAllBackClickListener.
 */
package `in`.quaralix.prep.ui.component.edge

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.courses.LiveClassSeeAllAdapter
import app.databinding.ActivityEdgeLiveclassSeeallBinding
import app.databinding.ToolbarLayerBinding
import app.edge.loader.EdgeLiveClassBaseActivity
import app.edge.loader.SeeAllBackClickListener
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R

class EdgeLiveClassSeeAllActivity : EdgeLiveClassBaseActivity() {
    /**
     * Created in initData only when examsInfo is non-null, so it stays null on screens that finish
     * at once.
     */
    var adapter: LiveClassSeeAllAdapter? = null

    companion object {
        const val BACK_ACTION = 0
    }
    /**
     * Snapshot of the shared list read in initData; a null or empty value makes the activity
     * finish.
     */
    var examsInfo: List<Any?>? = null
    /**
     * Looks up the required children in a fixed order (appBar, rv_liveclass_seeall, toolbar,
     * toolbar_layer). missingId is advanced before each lookup, so the exception names the first
     * absent view. For example, if the toolbar is missing, the message names R.id.toolbar.
     */
    override fun inflateBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_edge_liveclass_seeall, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?
        if (appBar != null) {
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            missingId = R.id.rv_liveclass_seeall
            val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_liveclass_seeall) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    missingId = R.id.toolbar_layer
                    val toolbarLayer = ViewBindings.findChildViewById(view, R.id.toolbar_layer) as View?
                    if (toolbarLayer != null) {
                        val toolbarLayerBinding = ToolbarLayerBinding.bind(toolbarLayer)
                        // The same root LinearLayout fills both the root slot and the layout's own
                        // view field.
                        return ActivityEdgeLiveclassSeeallBinding(root, appBar, root, recyclerView, toolbar, toolbarLayerBinding)
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form of the missing ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<EdgeViewModel> {
        return EdgeViewModel::class.java
    }

    override fun initData() {
        // Stays null when getInstance() returns null, which skips the adapter setup below and ends
        // in finish().
        examsInfo = LargeDataHandler.getInstance()?.mExamsInfo
        // Without the extra, the toolbar text keeps the value set in the layout.
        intent?.extras?.getString("header")?.let {
            (binding as ActivityEdgeLiveclassSeeallBinding).toolbarLayer.toolbarText.text =
                it
        }

        examsInfo?.let {
            (binding as ActivityEdgeLiveclassSeeallBinding).recyclerView.setHasFixedSize(true)
            (binding as ActivityEdgeLiveclassSeeallBinding).recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            // Unchecked cast from List<Any?>; null elements are passed through to the adapter
            // unchanged.
            adapter = LiveClassSeeAllAdapter(this, it as List<Any>)
            (binding as ActivityEdgeLiveclassSeeallBinding).recyclerView.adapter = adapter
        }

        // An empty but non-null list still gets an adapter above before the activity finishes
        // here.
        if(examsInfo.isNullOrEmpty()){
            finish()
        }
    }

    /**
     * Nothing to observe: the data comes from LargeDataHandler, not from EdgeViewModel.
     */
    override fun setupObservers() {

    }

    override fun setupToolbar() {
        (binding as ActivityEdgeLiveclassSeeallBinding).toolbar.setNavigationIcon(R.drawable.icon_toolbar_white)
        setSupportActionBar((binding as ActivityEdgeLiveclassSeeallBinding).toolbar)
        showBackButton(true)
        (binding as ActivityEdgeLiveclassSeeallBinding).toolbarLayer.toolbarText.setTextColor(resources.getColor(R.color.const_white))

        (binding as ActivityEdgeLiveclassSeeallBinding).toolbar.setNavigationOnClickListener(SeeAllBackClickListener(this, BACK_ACTION))

    }


    /**
     * The window is configured before super.onCreate, so the gradient and status bar are already
     * in place when the base setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = window
        val background: Drawable = resources.getDrawable(R.drawable.gradient_theme)
        // Without this flag, Android ignores the statusBarColor set on the next line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
    }
}
