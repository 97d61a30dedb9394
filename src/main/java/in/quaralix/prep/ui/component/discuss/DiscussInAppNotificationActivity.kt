/*
 * Shows the discussion notifications screen and switches among five full-screen layouts: progress,
 * notification list, no data, no internet and an error layout. Setup builds the binding from the
 * inflated layout, then setupViews styles the toolbar, reads the last access time from the intent,
 * registers with EventBus and shows the progress layout. fetchNotifications sends a request with
 * task and access-time parameters through a NotificationsLoader launched in the view model's
 * scope, and the view model's notifications and comments are observed by separate observer
 * objects. onSelected shows the list when it receives an InAppNotification with notes, or the
 * no-data layout when there are none. Tapping the no-internet or error layout calls
 * fetchNotifications again.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.launch

import `in`.quaralix.prep.data.dto.discuss.InAppNotification
import `in`.quaralix.prep.data.eventbus.OnNotificationRead
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R

import app.discuss.CommentsObserver
import app.discuss.InAppNotificationActivityBase
import app.discuss.NotificationsLoader
import app.discuss.NotificationsObserver

import app.discuss2.NotificationAdapter

import app.ui.binding.DiscussNotificationBinding

import app.contract.DiscussHost
import app.contract.ResultCallback

/**
 * Serves as the result callback and discussion host for the observers and the notification
 * adapter, which receive this activity.
 */
class DiscussInAppNotificationActivity : InAppNotificationActivityBase(), ResultCallback, DiscussHost {
    /**
     * Starts at 0, the same value as IDLE_STATE; fetchNotifications sets it to loadingState, and
     * refreshOnConnectivity compares the two.
     */
    var loadState: Int = 0
    /**
     * Marker value for a load in progress, distinct from the initial 0.
     */
    var loadingState: Int = 1
    /**
     * Sent as the accesstime request parameter; stays "0" unless the intent carries
     * LASTACCESSTIME.
     */
    var lastAccessTime: String = "0"

    companion object {
        const val IDLE_STATE = 0
    }

    /**
     * Looks up each required child in a fixed order and passes all twelve views to
     * DiscussNotificationBinding only if every one exists. The first missing view stops the chain
     * and is the one reported.
     */
    override fun createBinding(): ViewBinding {
        // Inflated without a parent, so the returned view is the layout root, cast to
        // RelativeLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.discuss_notification_activity, null, false)
        // each lookup records its id so that a missing view can be reported below
        var i = R.id.appBar
        val layout = ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?
        if (layout != null) {
            i = R.id.bind_rl_no_data_layout
            val layout1 = ViewBindings.findChildViewById(view, R.id.bind_rl_no_data_layout) as RelativeLayout?
            if (layout1 != null) {
                i = R.id.bind_rl_no_internet
                val layout2 = ViewBindings.findChildViewById(view, R.id.bind_rl_no_internet) as RelativeLayout?
                if (layout2 != null) {
                    i = R.id.bind_rl_oops_layout
                    val layout3 = ViewBindings.findChildViewById(view, R.id.bind_rl_oops_layout) as RelativeLayout?
                    if (layout3 != null) {
                        i = R.id.bind_rl_progress_layout
                        val layout4 = ViewBindings.findChildViewById(view, R.id.bind_rl_progress_layout) as RelativeLayout?
                        if (layout4 != null) {
                            i = R.id.bind_rv_notifications
                            val view1 = ViewBindings.findChildViewById(view, R.id.bind_rv_notifications) as RecyclerView?
                            if (view1 != null) {
                                i = R.id.llContainer
                                val layout5 = ViewBindings.findChildViewById(view, R.id.llContainer) as RelativeLayout?
                                if (layout5 != null) {
                                    i = R.id.no_comment_icon
                                    val view2 = ViewBindings.findChildViewById(view, R.id.no_comment_icon) as ImageView?
                                    if (view2 != null) {
                                        i = R.id.no_response_icon
                                        val view3 = ViewBindings.findChildViewById(view, R.id.no_response_icon) as ImageView?
                                        if (view3 != null) {
                                            i = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                            if (toolbar != null) {
                                                i = R.id.toolbar_txt
                                                val view4 = ViewBindings.findChildViewById(view, R.id.toolbar_txt) as TextView?
                                                if (view4 != null) {
                                                    return DiscussNotificationBinding(view as RelativeLayout, layout, layout1, layout2,
                                                            layout3, layout4, view1, layout5, view2, view3, toolbar,
                                                            view4)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the first lookup that returned null, so the message names that
        // view's resource.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun viewModelClass(): Class<DiscussViewModel> {
        return DiscussViewModel::class.java
    }
    override fun loadContent() {
        fetchNotifications()
    }
    override fun observeViewModel() {
        (viewModel as DiscussViewModel).comments.observe(this, CommentsObserver(this))
        (viewModel as DiscussViewModel).notifications.observe(this, NotificationsObserver(this))
    }
    override fun setupViews() {
        (binding as DiscussNotificationBinding).toolbar.setNavigationIcon(R.drawable.icon_toolbar_white)
        setSupportActionBar((binding as DiscussNotificationBinding).toolbar)
        // Called after setSupportActionBar so that an action bar exists when the home button is
        // enabled.
        setDisplayHomeAsUpEnabled(true)
        (binding as DiscussNotificationBinding).toolbar.setNavigationOnClickListener { onBackPressed() }
        (binding as DiscussNotificationBinding).toolbarTitle.text = "Notifications"
        Glide.with(this).load(R.drawable.no_notification_icon).into((binding as DiscussNotificationBinding).noCommentIcon);
        Glide.with(this).load(R.drawable.no_response_icon).into((binding as DiscussNotificationBinding).noResponseIcon);
        // Any type of extra is accepted, since the value is turned into a string with toString.
        if (intent.hasExtra("LASTACCESSTIME")) {
            lastAccessTime = intent.getExtras()!!.get("LASTACCESSTIME")!!.toString()
        }
        // The progress layout is visible from setup until a callback or a retry changes the view.
        showLoadingState()
        try {
            // An exception from registration is printed and setup continues, so the screen still
            // works without EventBus events.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        val mLayoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mLayoutManager.setOrientation(RecyclerView.VERTICAL)
        (binding as DiscussNotificationBinding).notificationsRecyclerView.layoutManager = (mLayoutManager)
        (binding as DiscussNotificationBinding).noInternetLayout.setOnClickListener {
            fetchNotifications()
        }
        (binding as DiscussNotificationBinding).oopsLayout.setOnClickListener {
            fetchNotifications()
        }
    }

    /**
     * With no view model, no request is made and the error layout is shown at once.
     */
    fun fetchNotifications() {
        if (viewModel != null) {
            val params = HashMap<String, String>()
            params["taskid"] = "getnotifications"
            // For example, an intent with LASTACCESSTIME 1700 sends accesstime "1700", while one
            // without it sends "0".
            params["accesstime"] = lastAccessTime
            showLoadingState()
            loadState = loadingState
            val discussViewModel = viewModel as DiscussViewModel
            val discussUrl = LargeDataHandler.getInstance().getDiscussUrl()
            // loads the notifications in the view model's scope
            discussViewModel.viewModelScope.launch { NotificationsLoader(discussViewModel, discussUrl, params).run() }
        } else {
            showEmptyState()
        }
    }

    /**
     * Online, it shows the error layout only when loadState shows a fetch has been started;
     * offline, it shows only the no-internet layout.
     */
    fun refreshOnConnectivity() {
        val cm = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val activeNetwork = cm.activeNetworkInfo
        // A null active network counts as offline.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected)  {
            if (loadState == loadingState) {
                showEmptyState()
            }
        } else {
            (binding as DiscussNotificationBinding).noDataLayout.visibility = View.GONE
            (binding as DiscussNotificationBinding).progressLayout.visibility = View.GONE
            (binding as DiscussNotificationBinding).notificationsRecyclerView.visibility = View.GONE
            (binding as DiscussNotificationBinding).noInternetLayout.visibility = View.VISIBLE
            (binding as DiscussNotificationBinding).oopsLayout.visibility = View.GONE
        }
    }

    /**
     * Shows only the error layout, the one whose tap retries the fetch.
     */
    fun showEmptyState() {
        (binding as DiscussNotificationBinding).noDataLayout.visibility = View.GONE;
        (binding as DiscussNotificationBinding).progressLayout.visibility = View.GONE
        (binding as DiscussNotificationBinding).notificationsRecyclerView.visibility = View.GONE
        (binding as DiscussNotificationBinding).noInternetLayout.visibility = View.GONE
        (binding as DiscussNotificationBinding).oopsLayout.visibility = View.VISIBLE
    }

    fun showLoadingState() {
        (binding as DiscussNotificationBinding).noDataLayout.visibility = View.GONE
        (binding as DiscussNotificationBinding).progressLayout.visibility = View.VISIBLE
        (binding as DiscussNotificationBinding).notificationsRecyclerView.visibility = View.GONE
        (binding as DiscussNotificationBinding).noInternetLayout.visibility = View.GONE
        (binding as DiscussNotificationBinding).oopsLayout.visibility = View.GONE
    }

    /**
     * Values that are not InAppNotification are ignored and leave the current layout in place.
     */
    override fun onSelected(o: Any) {
        if (o is InAppNotification) {
            val notification = (o as InAppNotification)
            val notes = notification.notes
            // For example, three notes install a new adapter built from those notes and numnew,
            // show only the list and post OnNotificationRead; null or empty notes show only the
            // no-data layout, and nothing is posted.
            if (notes != null && notes.size > 0) {
                val notificationAdapter = NotificationAdapter(this@DiscussInAppNotificationActivity, notes, notification.numnew)
                (binding as DiscussNotificationBinding).notificationsRecyclerView.adapter = (notificationAdapter)
                (binding as DiscussNotificationBinding).noDataLayout.visibility = View.GONE
                (binding as DiscussNotificationBinding).progressLayout.visibility = View.GONE
                (binding as DiscussNotificationBinding).notificationsRecyclerView.visibility = View.VISIBLE
                (binding as DiscussNotificationBinding).noInternetLayout.visibility = View.GONE
                (binding as DiscussNotificationBinding).oopsLayout.visibility = View.GONE
                // Posted only after a non-empty list is shown, so a screen with no notes sends no
                // read event.
                EventBus.getDefault().post(OnNotificationRead())
            } else {
                (binding as DiscussNotificationBinding).noDataLayout.visibility = View.VISIBLE
                (binding as DiscussNotificationBinding).progressLayout.visibility = View.GONE
                (binding as DiscussNotificationBinding).notificationsRecyclerView.visibility = View.GONE
                (binding as DiscussNotificationBinding).noInternetLayout.visibility = View.GONE
                (binding as DiscussNotificationBinding).oopsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing once the activity is finishing; otherwise it checks connectivity before opening
     * the post.
     */
    override fun openPermaLink(id: String?) {
        if (!isFinishing) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = cm.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.isConnected
            if (isConnected) {
                val i = Intent(this@DiscussInAppNotificationActivity, DiscussPermaLinkActivity::class.java)
                // id is passed on as given, null included, under the key the permalink screen
                // reads.
                i.putExtra("_EXTRA_POST_ID", id)
                startActivity(i)
            } else {
                // Offline, only a short toast is shown and the layout is left unchanged.
                Toast.makeText(this@DiscussInAppNotificationActivity, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showError(message: String) {
    }
    override fun submitList(list: List<Any>) {
    }
    override fun getScreenTitle(): String? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        // This flag is needed for the status bar colour set on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        // The window background and transparent status bar are set before the base class onCreate
        // runs, so the gradient sits behind the status bar from the start.
        super.onCreate(savedInstanceState)
    }
}
