/*
 * Drives each screen's creation through one fixed sequence. onCreate asks the subclass for a
 * binding and a ViewModel class through chains of overridable methods and stores both in lateinit
 * fields. It then calls a long list of empty hooks, so a subclass fills in only the steps it
 * needs. The binding and ViewModel are exposed under many accessor names, all returning the same
 * two fields. A single progress dialog is shared by the show/hide aliases and dismissed in
 * onDestroy, and the Up-arrow helpers all end in setDisplayHomeAsUp.
 */
package app.base2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import `in`.quaralix.regulatory.R

/**
 * Base of the screens: inflates the binding, sets it as content, gets the ViewModel from the
 * default (Hilt) factory and then runs the template hooks. Subclasses name their hooks in several
 * ways, so every spelling is offered; each one is a no-op unless overridden.
 *
 * onCreate order: window/pre-init hooks, super.onCreate, binding, ViewModel, intent data, toolbar,
 * views, observers, listeners, content, deep link, ads, init-complete hooks.
 */
abstract class BaseActivity<VBinding : ViewBinding, ViewModel : BaseViewModel> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading binding or any of its aliases before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VBinding
    private lateinit var _viewModel: ViewModel
    private var pd: Dialog? = null

    /**
     * The JvmName renames keep these property getters from clashing on the JVM with the explicit
     * getBinding/getViewModel functions below, which have the same signatures.
     */
    val binding: VBinding
        @JvmName("bindingProperty") get() = _binding

    var viewModel: ViewModel
        @JvmName("viewModelProperty") get() = _viewModel
        @JvmName("setViewModelProperty") set(value) {
            _viewModel = value
        }

    val viewBinding: VBinding
        @JvmName("viewBindingProperty") get() = _binding
    val viewDataBinding: VBinding get() = _binding

    fun getBinding(): VBinding = _binding
    fun getViewBinding(): VBinding = _binding
    fun getActivityBinding(): VBinding = _binding
    fun requireBinding(): VBinding = _binding
    fun getViewModel(): ViewModel = _viewModel
    fun getActivityViewModel(): ViewModel = _viewModel
    fun provideViewModel(): ViewModel = _viewModel

    /** The ViewModel class to create; subclasses override one of the spellings. */
    open fun getViewModelClass(): Class<ViewModel> = viewModelClass()
    open fun viewModelClass(): Class<ViewModel> = provideViewModelClass()
    /**
     * End of the class chain: unless a subclass overrides getViewModelClass, viewModelClass or
     * provideViewModelClass, this throws and onCreate fails at the ViewModelProvider call.
     */
    open fun provideViewModelClass(): Class<ViewModel> =
        throw IllegalStateException("${javaClass.name} names no ViewModel class")

    /** The binding to inflate; subclasses override one of the spellings. */
    open fun inflateBinding(): VBinding = createBinding()
    open fun createBinding(): VBinding = createViewBinding()
    open fun createViewBinding(): VBinding = inflateViewBinding()
    open fun inflateViewBinding(): VBinding = inflatedBinding
    /**
     * End of the binding chain (inflateBinding, createBinding, createViewBinding,
     * inflateViewBinding, then here); a subclass that overrides none of them makes onCreate throw
     * before setContentView.
     */
    open val inflatedBinding: VBinding
        get() = throw IllegalStateException("${javaClass.name} inflates no binding")

    override fun onCreate(savedInstanceState: Bundle?) {
        // These three hooks run before super.onCreate and before any content view exists, while
        // window features can still be requested.
        setupWindow()
        onPreInit(savedInstanceState)
        onCreateExtras(savedInstanceState)
        super.onCreate(savedInstanceState)
        _binding = inflateBinding()
        setContentView(_binding.root)
        // The ViewModel is created after the binding is set as content, so every later hook can
        // use both; ViewModelProvider(this) returns the same instance across configuration changes
        // of this activity.
        _viewModel = ViewModelProvider(this).get(getViewModelClass())
        readIntentData()
        readIntentExtras()
        setupToolbar()
        initToolbar()
        setupToolbarAndList()
        initViews()
        // Both initViews overloads run, one after the other, so a subclass that overrides both
        // gets both calls.
        initViews(savedInstanceState)
        initView()
        setupViews()
        setupHome()
        setupUi()
        setupContent()
        observeViewModel()
        observeActivity()
        bindObservers()
        setupObservers()
        observeData()
        setupListeners()
        setListeners()
        initListeners(savedInstanceState)
        populateData()
        initData()
        loadContent()
        handleDeepLink()
        setupAds()
        onPostCreateHook(savedInstanceState)
        onInitComplete()
        onSetupComplete()
        onViewReady()
    }

    open fun setupWindow() {}
    open fun onPreInit(savedInstanceState: Bundle?) {}
    open fun onCreateExtras(bundle: Bundle?) {}
    open fun readIntentData() {}
    open fun readIntentExtras() {}
    open fun setupToolbar() {}
    open fun initToolbar() {}
    open fun initViews() {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun setupViews() {}
    open fun setupHome() {}
    open fun setupUi() {}
    open fun setupContent() {}
    open fun observeViewModel() {}
    open fun observeActivity() {}
    open fun bindObservers() {}
    open fun setupObservers() {}
    open fun observeData() {}
    open fun setupToolbarAndList() {}
    open fun initData() {}
    open fun setupListeners() {}
    open fun setListeners() {}
    open fun initListeners(savedInstanceState: Bundle?) {}
    open fun populateData() {}
    open fun loadContent() {}
    open fun handleDeepLink() {}
    open fun setupAds() {}
    open fun onPostCreateHook(savedInstanceState: Bundle?) {}
    open fun onInitComplete() {}
    open fun onSetupComplete() {}
    open fun onViewReady() {}

    /**
     * Shows the progress dialog (night style when "nightmode" is set), built once and re-shown
     * afterwards, as in BaseFragment.
     */
    @JvmOverloads
    open fun showProgressDialog(message: String = "") {
        try {
            if (pd == null) {
                // Mode 0 is MODE_PRIVATE; the night flag only matters when the dialog is first
                // built.
                val prefs = getSharedPreferences(PREFS_NAME, 0)
                val builder = if (prefs.getBoolean("nightmode", false)) {
                    AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
                } else {
                    AlertDialog.Builder(this, R.style.MyDialogStyle)
                }
                val dialogView: View = layoutInflater.inflate(R.layout.progress_layout, null)
                (dialogView.findViewById<View>(R.id.loading_msg) as TextView).text = message
                builder.setView(dialogView)
                pd = builder.create()
                pd?.setCancelable(false)
            }
            // A finishing activity gets no dialog; any exception from building or showing it is
            // swallowed.
            if (!isFinishing) pd?.show()
        } catch (e: Exception) {
        }
    }

    open fun hideProgressDialog() {
        try {
            // Dismiss keeps pd, so the next show reuses the built dialog.
            pd?.dismiss()
        } catch (e: Exception) {
        }
    }

    open fun dismissProgressDialog() = hideProgressDialog()
    @JvmOverloads
    open fun showProgress(message: String = "") = showProgressDialog(message)
    open fun hideProgress() = hideProgressDialog()
    open fun showLoading() = showProgressDialog()
    open fun showLoader(message: String = "") = showProgressDialog(message)
    open fun hideLoader() = hideProgressDialog()
    open fun hideLoading() = hideProgressDialog()
    @JvmOverloads
    open fun showLoadingDialog(message: String = "") = showProgressDialog(message)

    /** Shows the action bar's Up arrow when there is an action bar. */
    fun setDisplayHomeAsUp(show: Boolean = true) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    fun showBackButton(show: Boolean = true) = setDisplayHomeAsUp(show)
    fun showHomeAsUp(show: Boolean = true) = setDisplayHomeAsUp(show)
    fun setNavigationEnabled(enabled: Boolean = true) = setDisplayHomeAsUp(enabled)
    fun setDisplayHomeAsUpEnabled(show: Boolean) = setDisplayHomeAsUp(show)
    fun setBackButtonEnabled(enabled: Boolean) = setDisplayHomeAsUp(enabled)
    /**
     * Enables the home button and also shows or hides the Up arrow, unlike the other helpers,
     * which touch only the arrow.
     */
    fun setHomeButtonEnabled(enabled: Boolean) {
        supportActionBar?.setHomeButtonEnabled(enabled)
        setDisplayHomeAsUp(enabled)
    }
    fun enableHomeAsUp() = setDisplayHomeAsUp(true)
    fun enableHomeButton(enabled: Boolean) = setHomeButtonEnabled(enabled)

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // window.
        hideProgressDialog()
        super.onDestroy()
    }

    companion object {
        /**
         * The same preferences file that holds the "nightmode" flag read in showProgressDialog.
         */
        private const val PREFS_NAME = app.ui.AppConstants.PREFS_NAME
    }
}
