package app.base2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import `in`.quaralix.regulatory.R

/**
 * Subclasses supply getViewModelClass() and inflateBinding(). The binding is inflated in onCreate, so
 * it exists before onCreateView returns its root.
 */
abstract class BaseFragment<VBinding : ViewBinding,ViewModel :BaseViewModel>  : Fragment(){
    private var dialogBuilder: AlertDialog.Builder? = null
    open fun showProgressDialog(message: String) {
        try {
            // The dialog is built once and kept in pd. Later calls re-show it, and the message
            // text is only set when it is first built.
            if (pd == null) {
                val context = requireContext()
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", 0)
                sharedPreferences.edit()
                // The stored night-mode flag picks the dialog theme.
                dialogBuilder = if(sharedPreferences.getBoolean("nightmode", false)){
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.MyDialogStyleNightMode
                    )
                }else{
                    AlertDialog.Builder(requireContext(), R.style.MyDialogStyle)
                }

                val inflater = this.layoutInflater
                val dialogView: View = inflater.inflate(
                    R.layout.progress_layout, null)
                val edt = dialogView.findViewById<View>(R.id.loading_msg) as TextView
                dialogBuilder?.let {
                    it.setView(dialogView)
                    edt.text = message
                }
                pd = dialogBuilder?.create()
                // Back press and outside taps can't close it; only dismissProgressDialog() does.
                pd?.setCancelable(false)
                pd?.show()
            } else {
                pd?.show()
            }
        } catch (e: Exception) {

        }

    }
    @get:JvmName("viewModelProperty") @set:JvmName("setViewModelProperty")
    protected lateinit var viewModel: ViewModel
    @get:JvmName("bindingProperty") @set:JvmName("setBindingProperty")
    protected lateinit var binding :VBinding
    private  var pd: Dialog? =null
    /** The progress dialog of showProgressDialog (null until first shown). */
    val progressDialog: Dialog? get() = pd
    open fun dismissProgressDialog() {
        try {
            this.pd?.dismiss()

        } catch (e: Exception) {

        }

    }


    // The class of the viewModel to create; subclasses override one of the spellings
    open fun getViewModelClass(): Class<ViewModel> = viewModelClass()
    open fun viewModelClass(): Class<ViewModel> =
        throw IllegalStateException("${javaClass.name} names no ViewModel class")
    // The function to create the view binding
    abstract fun inflateBinding():VBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        // With the activity as owner, every fragment of that activity asking for the same class
        // gets one shared instance.
        viewModel = if (shouldShareActivityViewModel()) {
            ViewModelProvider(requireActivity()).get(getViewModelClass())
        } else {
            ViewModelProvider(this).get(getViewModelClass())
        }
    }
    /**
     * Override to return true to share the activity-scoped view model.
     */
    open fun shouldShareActivityViewModel(): Boolean = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    /** The context of the host the fragment is attached to (throws when detached). */
    fun getParentContext(): Context = requireContext()

    /** True while the fragment is resumed, i.e. shown to the user (in a pager: the current page). */
    var isUserVisible = false
        private set

    /** Called when the fragment becomes shown to the user (resumed) or stops being shown (paused). */
    open fun onUserVisibilityChanged(visible: Boolean) {}

    override fun onResume() {
        super.onResume()
        if (!isUserVisible) {
            isUserVisible = true
            onUserVisibilityChanged(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isUserVisible) {
            isUserVisible = false
            onUserVisibilityChanged(false)
        }
    }

    fun getBinding(): VBinding = binding
    fun requireBinding(): VBinding = binding
    fun getViewModel(): ViewModel = viewModel

    open fun initViews() {}
    open fun setupObservers() {}
    open fun setupListeners() {}
    open fun observeData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers and listeners, so neither touches an uninitialised
        // view.
        initViews()
        setupObservers()
        observeData()
        setupListeners()
    }
}
