/*
 * Shows a tabbed, filterable list of downloadable ebooks and switches the screen between loading,
 * error and content states as results arrive. loadEbooks picks the source from the intent's "url"
 * extra and launches fetchFreeEbooks in the view model's scope. observeViewModel reacts to
 * freeEbooksResult and hands a successful model to showEbooks. showEbooks caches that model in
 * LargeDataHandler (sscEbooksModel when a "url" extra exists, otherwise freeEbooksModel), builds
 * the category list, and creates the pager adapter and tab mediator on the first result. onResult
 * later reads categoryNames and the same cached model to set the adapter's filterName, so the
 * "url" extra decides the data source in every step.
 */
package `in`.quaralix.prep.ui.component.ebookdownloads

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.ads.LiveDataObserver
import app.ebook2.AppSettingsListener
import app.ebook2.CancelPermissionListener
import app.ebook2.CategoryOrForgotListener
import app.ebook2.EbookBaseActivity
import app.ebook2.FolderOpenListener
import app.ebook2.MockTabConfigurator
import app.ebook2.PermissionDeniedListener
import app.ebook2.RetryClickListener
import app.ebook2.RetryOrCloseListener
import app.ebook2.ActionClickListener
import app.quiz3.MultiClickListener
import app.ui.FileDownloader
import app.ui.binding.ErrorStateBinding2
import app.ui.binding.TabbedPageBinding
import androidx.viewbinding.ViewBindings
import callbacks.ResultCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ebook.DownloadsPagerAdapter
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModel
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

/**
 * Also acts as a ResultCallback, so a category picker can report the chosen position back through
 * onResult.
 */
class EbookDownloadsActivity : EbookBaseActivity<TabbedPageBinding, EbookDownloadsViewModel>(), ResultCallback {

    /**
     * Stays null until the first successful result reaches showEbooks. It also stays null if
     * selectedCategory is still null at that moment, because the adapter is built inside
     * selectedCategory?.let.
     */
    private var ebooksAdapter: DownloadsPagerAdapter? = null
    /**
     * Created in setupToolbarAndListeners with isResumable set to false; a granted storage
     * permission result is forwarded to it.
     */
    @JvmField var permissionHelper: FileDownloader? = null
    /**
     * Snapshot of filterList from the latest showEbooks, with "All" first whenever the filter
     * array is non-empty. onResult indexes into it by position.
     */
    @JvmField var categoryNames: Array<String>? = null
    /**
     * Reset to null on every showEbooks and then set to the first category name. The adapter is
     * only created when this is non-null.
     */
    private var selectedCategory: String? = null
    @JvmField var selectedCategoryIndex: Int = 0
    /**
     * Kept so the mediator can be detached in onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Handed to the adapter at creation; loadEbooks overwrites it with "zone" or "Ebooks" before
     * fetching.
     */
    private var screenTitle: String? = "Ebooks"
    /**
     * Distinct first elements of the model's filter rows, kept in the order they first appear.
     */
    private val filterList = ArrayList<String>()
    private val freeEbookSession = HashMap<String, String>()

    override fun createViewBinding(): TabbedPageBinding {
        // Inflated without a parent, and the root is later cast to RelativeLayout, so the layout's
        // root must be that type.
        val view = layoutInflater.inflate(R.layout.activity_ebooks, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.appBar
        // Lookups run in a fixed order and stop at the first view that is missing, so only that
        // view's name reaches the exception.
        val appBar = ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?
        if (appBar != null) {
            // The same root view fills two constructor slots of the binding.
            val root = view as RelativeLayout
            missingId = R.id.iv_refresh
            val ivRefresh = ViewBindings.findChildViewById(view, R.id.iv_refresh) as ImageView?
            if (ivRefresh != null) {
                missingId = R.id.llContainer
                val llContainer = ViewBindings.findChildViewById(view, R.id.llContainer) as RelativeLayout?
                if (llContainer != null) {
                    missingId = R.id.loading_and_error_layout
                    val loadingView: View? = ViewBindings.findChildViewById(view, R.id.loading_and_error_layout)
                    if (loadingView != null) {
                        // The loading and error include is wrapped in its own binding before the
                        // remaining lookups run.
                        val loadingBinding = ErrorStateBinding2.bind(loadingView)
                        missingId = R.id.rl_filter_layout
                        val rlFilterLayout = ViewBindings.findChildViewById(view, R.id.rl_filter_layout) as RelativeLayout?
                        if (rlFilterLayout != null) {
                            missingId = R.id.tabs
                            val tabs = ViewBindings.findChildViewById(view, R.id.tabs) as TabLayout?
                            if (tabs != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    missingId = R.id.toolbar_txt
                                    val toolbarTxt = ViewBindings.findChildViewById(view, R.id.toolbar_txt) as TextView?
                                    if (toolbarTxt != null) {
                                        missingId = R.id.tv_category_name
                                        val tvCategoryName = ViewBindings.findChildViewById(view, R.id.tv_category_name) as TextView?
                                        if (tvCategoryName != null) {
                                            missingId = R.id.viewpager
                                            val viewPager = ViewBindings.findChildViewById(view, R.id.viewpager) as ViewPager2?
                                            if (viewPager != null) {
                                                // Reached only when all ten lookups succeed.
                                                return TabbedPageBinding(
                                                    root, appBar, root, ivRefresh, llContainer, loadingBinding,
                                                    rlFilterLayout, tabs, toolbar, toolbarTxt, tvCategoryName, viewPager
                                                )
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
        // getResourceName returns the full "package:type/entry" form, so the message names the
        // exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewReady() {

        // Starts the fetch; the result arrives later through freeEbooksResult.
        loadEbooks()
    }

    override fun observeViewModel() {
        // Updates that arrive while the activity is finishing are ignored, and any exception
        // thrown while rendering is printed and swallowed.
        LiveDataObserver.observe(this, viewModel.freeEbooksResult) { resource ->
            try {
                if (!isFinishing) {
                    if (resource is Resource.LoadingInstance<*>){
                        showLoadingState()
                    } else if (resource is Resource.SuccessInstance<*>){
                        (resource.data as FreeEbooksModelResponse?)?.freeEbooksModel?.let {
                            showEbooks(it)
                        }
                        binding.appBarContent.contentLayout.visibility =
                            View.GONE
                    } else if (resource is Resource.DataError<*>){
                        // A DataError with a null errorCode leaves the screen as it was, usually
                        // in the loading state.
                        resource.errorCode?.let {
                            showErrorState(it)
                        }
                    } else if (resource is Resource.Loading<*> || resource is Resource.Success<*> || resource is Resource.DataErrorInstance<*>) {
                        // nothing to show for these states
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setupViews() = setupToolbarAndListeners()

    fun setupToolbarAndListeners() {

        permissionHelper = FileDownloader(this)
        permissionHelper?.isResumable = false

        // SRC_ATOP paints the given color over the icon's opaque pixels only, which tints the
        // navigation icon.
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_toolbar)
        if (drawable != null)
            drawable.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.navigationIcon = drawable
        setSupportActionBar(binding.toolbar)
        setHomeButtonEnabled(true)
        try {
            if (intent != null && intent.extras != null) {
                val bundle = intent.extras
                // The title comes from the "com.feed.titles" extra when it is present and
                // non-null; in every other case it falls back to "Ebooks".
                if (bundle!!.containsKey("com.feed.titles") && intent.getStringExtra("com.feed.titles") != null) {
                    binding.titleText.text =
                        intent.getStringExtra("com.feed.titles")
                } else {
                    binding.titleText.text = "Ebooks"
                }
            } else {
                binding.titleText.text = "Ebooks"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each click handler receives this activity, so its callbacks can act on this screen.
        binding.toolbar.setNavigationOnClickListener(RetryClickListener(this))
        binding.image.setOnClickListener(ActionClickListener(this, 0))
        binding.container.setOnClickListener(CategoryOrForgotListener(this, 0))
        binding.appBarContent.errorLayout.setOnClickListener(RetryOrCloseListener(this, 0))
        binding.appBarContent.noConnectionLayout.setOnClickListener(
            MultiClickListener(
                this,
                1
            )
        )
    }

    override fun getViewModelClass(): Class<EbookDownloadsViewModel> {
        return EbookDownloadsViewModel::class.java
    }

    fun exitToHome() {
        try {
            // HomeActivity is started only when this activity is the task root and was launched
            // with a "com.from" extra. Every path, including the exception path, ends in finish.
            if (isTaskRoot) {
                if (intent?.extras != null && intent?.extras?.containsKey("com.from") == true) {
                    val startIntent = Intent(this, HomeActivity::class.java)
                    startActivity(startIntent)
                    finish()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            finish()
        }
    }

    // Launch coroutine
    fun fetchEbooks(isFromMemory: Boolean, url: String?) {
        // A null url throws here, before any coroutine is launched.
        val ebooksUrl = url!!
        // viewModelScope is cancelled when the view model is cleared, not when the activity is
        // recreated. The outcome is delivered through freeEbooksResult, not returned here.
        viewModel.viewModelScope.launch {
            viewModel.fetchFreeEbooks(this@EbookDownloadsActivity, isFromMemory, ebooksUrl)
        }
    }


    fun loadEbooks() {
        try {
            // With a "url" extra the fetch uses that address, sets the title to "zone" and always
            // passes isFromMemory false. Otherwise the fixed endpoint is used, with isFromMemory
            // true only when a freeEbooksModel is already cached.
            if (intent.extras != null && intent.extras?.containsKey("url") == true) {
                screenTitle = "zone"
                fetchEbooks(false, intent.extras?.getString("url"))
            } else {
                screenTitle = "Ebooks"
                if (LargeDataHandler.getInstance() != null && LargeDataHandler.getInstance()?.freeEbooksModel != null) {
                    fetchEbooks(
                        true,
                        "https://practice.example/banking/android/freeebooksv2.cgi"
                    )
                } else {
                    fetchEbooks(
                        false,
                        "https://practice.example/banking/android/freeebooksv2.cgi"
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun selectTabFromIntent() {
        try {
            // Matches "tab_name" against the first element of each ebooks row in the cached model
            // for the current source, and the first match wins. For example, rows
            // [["A",..],["B",..]] with tab_name "B" give position 1, and the pager scrolls
            // smoothly to page 1.
            if (intent?.extras?.containsKey("tab_name") == true) {
                var position = 0
                if (intent?.extras?.containsKey("url") == true) {
                    // If the cached model or its ebooks is null, the !! throws and the catch below
                    // drops the selection silently.
                    for (i in LargeDataHandler.getInstance()?.sscEbooksModel?.ebooks!!.indices) {
                        if (intent.extras?.getString("tab_name") == LargeDataHandler.getInstance()?.sscEbooksModel?.ebooks!![i][0]) {
                            position = i
                            break
                        }
                    }
                } else {
                    for (i in LargeDataHandler.getInstance()?.freeEbooksModel?.ebooks!!.indices) {
                        if (intent.extras?.getString("tab_name") == LargeDataHandler.getInstance()?.freeEbooksModel?.ebooks!![i][0]) {
                            position = i
                            break
                        }
                    }
                }
                // A match at index 0 and no match both leave position at 0, so the pager keeps the
                // page that showEbooks chose.
                if (position > 0) {
                    binding.viewPager.setCurrentItem(position, true)
                }
            }
        } catch (e: java.lang.Exception) {
            // selecting the requested tab is best effort
        }
    }

    private fun showErrorState(errorCode: Int) {
        // With a "url" extra the error panel is always shown. Without it, the panel appears only
        // when no freeEbooksModel is cached.
        if (intent?.extras != null && intent.extras?.containsKey("url") == true) {
            binding.tabs.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.appBarContent.contentLayout.visibility = View.VISIBLE
            binding.appBarContent.progressBar.visibility = View.GONE
            // An errorCode of -1 shows the no-connection layout; any other value shows the generic
            // error layout.
            if (errorCode == -1) {
                binding.appBarContent.noConnectionLayout.visibility = View.VISIBLE
                binding.appBarContent.errorLayout.visibility = View.GONE
            } else {
                binding.appBarContent.errorLayout.visibility = View.VISIBLE
                binding.appBarContent.noConnectionLayout.visibility = View.GONE
            }
        } else {
            if (LargeDataHandler.getInstance()?.freeEbooksModel != null) {
                // A cached model exists, so tabs, pager and the status panel are all hidden and
                // the screen is left blank.
                binding.tabs.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
                binding.appBarContent.contentLayout.visibility = View.GONE
            } else {
                binding.tabs.visibility = View.GONE
                // Here the pager is INVISIBLE rather than GONE, so it keeps its layout space
                // behind the error panel.
                binding.viewPager.visibility = View.INVISIBLE
                binding.appBarContent.contentLayout.visibility = View.VISIBLE
                binding.appBarContent.progressBar.visibility = View.GONE
                if (errorCode == -1) {
                    binding.appBarContent.noConnectionLayout.visibility = View.VISIBLE
                    binding.appBarContent.errorLayout.visibility = View.GONE
                } else {
                    binding.appBarContent.errorLayout.visibility = View.VISIBLE
                    binding.appBarContent.noConnectionLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun showLoadingState() {
        // Hides the content and both error layouts so only the progress bar remains visible.
        binding.tabs.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.appBarContent.contentLayout.visibility = View.VISIBLE
        binding.appBarContent.progressBar.visibility = View.VISIBLE
        binding.appBarContent.errorLayout.visibility = View.GONE
        binding.appBarContent.noConnectionLayout.visibility = View.GONE
    }


    private fun showEbooks(freeEbooksModel: FreeEbooksModel) {
        try {
            binding.tabs.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            // Resets the selection on every result so the first category becomes the subtitle
            // again.
            this.selectedCategory = null
            this.selectedCategoryIndex = 0
            if (LargeDataHandler.getInstance() != null) {
                // Caches the model under the key that selectTabFromIntent, showErrorState and
                // onResult read for the same source.
                if (intent?.extras != null && intent.extras?.containsKey("url") == true) {
                    LargeDataHandler.getInstance()?.sscEbooksModel = freeEbooksModel
                } else {
                    LargeDataHandler.getInstance()?.freeEbooksModel = freeEbooksModel
                }
            }
            try {
                filterList.clear()
                val filterArray = freeEbooksModel.filter
                // "All" is added only when the filter has rows. A null filter throws into the
                // inner catch, which leaves selectedCategory null and the container's visibility
                // unchanged. For example, rows [["Bank","b1"],["SSC","s1"],["Bank","b2"]] give
                // ["All","Bank","SSC"] and the subtitle "All".
                if (filterArray!!.size > 0) filterList.add("All")
                for (i in filterArray.indices) {
                    if (!filterList.contains(filterArray[i][0])) filterList.add(filterArray[i][0])
                }
                if (filterList.size > 0) {
                    categoryNames = filterList.toTypedArray()
                    if (this.selectedCategory == null && selectedCategoryIndex == 0) {
                        this.selectedCategory = categoryNames!![0]
                        binding.subtitleText.text = this.selectedCategory
                    }
                    if (categoryNames!!.size > 0) {
                        binding.container.visibility = View.VISIBLE
                    } else {
                        binding.container.visibility = View.GONE
                    }
                } else {
                    binding.container.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The adapter and mediator are created only once. Later results just notify the
            // existing adapter and do not pass it the new model.
            if (ebooksAdapter == null) {
                ebooksAdapter = this.selectedCategory?.let {
                    DownloadsPagerAdapter(
                        this,
                        screenTitle!!,
                        freeEbooksModel.ebooks,
                        it
                    )
                }
                binding.viewPager.adapter = ebooksAdapter
                // The mediator is created with autoRefresh true, so its tabs follow later adapter
                // changes. MockTabConfigurator receives the model and this activity to fill in
                // each tab.
                tabLayoutMediator = TabLayoutMediator(
                    binding.tabs,
                    binding.viewPager,
                    true,
                    MockTabConfigurator(freeEbooksModel, this)
                )
                tabLayoutMediator?.attach()
            }else {
                ebooksAdapter?.notifyDataSetChanged()
            }
            try {
                // Starts on page 0 when there is more than one page and offlineDownloads is
                // non-empty; otherwise it starts on page 1. For example, an empty offlineDownloads
                // list opens page 1.
                if (ebooksAdapter != null && ebooksAdapter!!.itemCount > 1 && LargeDataHandler.getInstance()?.offlineDownloads != null && LargeDataHandler.getInstance()?.offlineDownloads?.size!! > 0) {
                    binding.viewPager.setCurrentItem(0, false)
                } else {
                    binding.viewPager.setCurrentItem(1, false)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Runs after the default page is set, so a matching "tab_name" extra overrides it.
            selectTabFromIntent()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResult(position: Int, categoryNames: Array<String>) {
        // A position outside categoryNames, or a call made before any result has arrived, changes
        // nothing.
        if (this.categoryNames != null && this.categoryNames!!.size > position) {
            binding.subtitleText.text = this.categoryNames!![position]
            selectedCategoryIndex = position
            // Position 0 is "All" and filters by that name. Position p > 0 uses the second element
            // of the first filter row whose first element equals name p, taken from the same model
            // source this screen cached.
            if (position == 0) {
                ebooksAdapter?.filterName = this.categoryNames!![position]
            } else {
                if (intent.extras != null && intent.extras?.containsKey("url") == true) {
                    // For example, with names ["All","Bank","SSC"], position 1 and the filter row
                    // ["Bank","b1"], filterName becomes "b1". If no row matches, first throws
                    // NoSuchElementException; if the cached model is null, !! throws. Nothing here
                    // catches either.
                    ebooksAdapter?.filterName =
                        LargeDataHandler.getInstance()?.sscEbooksModel?.filter
                            ?.first { it[0] == this.categoryNames!![position] }
                            ?.get(1)!!
                } else {
                    ebooksAdapter?.filterName =
                        LargeDataHandler.getInstance()?.freeEbooksModel?.filter
                            ?.first { it[0] == this.categoryNames!![position] }
                            ?.get(1)!!
                }
            }
            // Makes the pages re-render with the new filterName.
            ebooksAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so its own finish or its launch of HomeActivity
        // follows that handling.
        exitToHome()
    }

    companion object {
        const val STATE = 0
    }

    override fun onDestroy() {
        // Detached before super so the mediator stops linking the tabs to the pager while the
        // activity is being destroyed.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only request code 1001 on API 23 and later, where permissions are granted at run
        // time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (requestCode == 1001) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a non-empty result whose first entry is granted is forwarded to the
                    // download helper.
                    permissionHelper?.onPermissionResult(this, requestCode, grantResults, false)
                } else {
                    val prefs = getSharedPreferences("oliveboardpref", 0)
                    prefs.edit()
                    // The stored "nightmode" flag selects the night or day dialog style.
                    val builder = if (!prefs.getBoolean("nightmode", false)) {
                        AlertDialog.Builder(
                            this,
                            R.style.MyDialogStyle
                        )
                    } else {
                        AlertDialog.Builder(
                            this,
                            R.style.MyDialogStyleNightMode
                        )
                    }
                    builder.setTitle("Access Denied")
                    // A false rationale result after a denial usually means the user chose not to
                    // be asked again, so the dialog offers Settings. Otherwise it offers Retry.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        builder.setMessage("Storage permission is required to download and view the files on your device. Enable storage permissions in settings page.")
                        builder.setPositiveButton(
                            "Settings",
                            AppSettingsListener(this)
                        )
                    } else {
                        builder.setMessage("Storage permission is required to download and view the files on your device. Click on retry to grant access.")
                        builder.setPositiveButton(
                            "Retry",
                            FolderOpenListener(this)
                        )
                    }
                    // Tapping Cancel and dismissing the dialog go to separate listeners, each
                    // given this activity.
                    builder.setNegativeButton("Cancel", PermissionDeniedListener(this))
                    builder.setOnCancelListener(CancelPermissionListener(this))
                    builder.show()
                }
            }
        }
    }
}
