/*
 * Runs the phone-number screen. initViews wires the input watcher and the submit button.
 * observeViewModel turns each state of addPhoneResponse into UI: Loading shows a please-wait
 * progress, and Success hides it. On Success, an isAuthenticated of "1" opens HomeActivity and any
 * other value goes back to login. DataError hides the progress and also opens home. navigateToHome
 * calls syncPhoneNumber, starts HomeActivity and finishes this activity so Back does not return
 * here. viewModel.messages are shown as snackbars on the root view.
 */
package `in`.quaralix.prep.ui.component.addphone

import app.addphone.AddPhoneBaseActivity
import app.addphone.SubmitClickListener
import app.analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings
import app.ui.binding.ContactFormBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.addphone.AddPhoneModelResponse
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R
import app.ui.AppHelper
import app.ui.observeSnackbar

class AddPhoneActivity : AddPhoneBaseActivity<ContactFormBinding, LoginViewModel>() {


    override fun initViews(savedInstanceState: Bundle?) {
        // Every text change hides titleText. Nothing here shows it again, so it stays hidden after
        // the first edit, even if the field is later cleared.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.titleText.visibility=View.GONE
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.button.setOnClickListener(
            SubmitClickListener(this, 0)
        )

    }

    override fun observeViewModel() {
        LiveDataObserver.observe(
            this, viewModel.addPhoneResponse
        ) { listResource: Resource<AddPhoneModelResponse> ->
            try {
                // Updates that arrive once the activity is finishing, for example after
                // navigateToHome has called finish, are ignored, so navigation and progress are
                // not repeated.
                if (!this@AddPhoneActivity.isFinishing) {
                    if (listResource is Resource.Loading) {
                        val message = applicationContext
                            .getString(R.string.str_please_wait)
                        this@AddPhoneActivity.showProgress(message)
                    } else if (listResource is Resource.Success) {
                        this@AddPhoneActivity.hideProgress()
                        // If data, addPhoneModel or isAuthenticated is null, let runs neither
                        // branch: the progress is hidden but the user stays on this screen.
                        listResource.data?.addPhoneModel?.isAuthenticated?.let { isAuthenticated ->
                            if (isAuthenticated == "1") {
                                navigateToHome()
                            }
                            else {
                                // Any value other than "1", such as "0", leads to login. If
                                // getInstance returns null, the safe call does nothing and the
                                // screen stays.
                                AppHelper.getInstance()?.redirectToLogin(this@AddPhoneActivity)}
                        }
                    } else if (listResource is Resource.DataError) {
                        // A failed request still lets the user into home, just as an authenticated
                        // reply does.
                        this@AddPhoneActivity.hideProgress()
                        navigateToHome()
                    }
                }
            } catch (e: Exception) {
                // An exception while handling a state is only printed, so the activity does not
                // crash from it.
                e.printStackTrace()
            }
        }
        observeSnackbar(binding.root, this, viewModel.messages, 0)
    }

    override fun inflateBinding(): ContactFormBinding {
        // Same lookup pattern as AboutActivity: id tracks the view being sought so that the error
        // names the first one missing.
        val view = layoutInflater.inflate(R.layout.activity_phone_verification, null, false)
        // Id of the view being looked up; reported when that view is missing
        var id = R.id.btn_submit
        run {
            val btnSubmit = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.error_message
            val errorMessage = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.input_country_code
            val inputCountryCode = ViewBindings.findChildViewById(view, id) as AppCompatEditText? ?: return@run
            id = R.id.input_phone_number
            val inputPhoneNumber = ViewBindings.findChildViewById(view, id) as AppCompatEditText? ?: return@run
            id = R.id.mobile_title
            val mobileTitle = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The layout's root must be a LinearLayout for this cast to succeed.
            return ContactFormBinding(
                view as LinearLayout, btnSubmit, errorMessage, inputCountryCode,
                inputPhoneNumber, mobileTitle
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        val w = window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        // The flag must be set for statusBarColor to take effect. A transparent status bar lets
        // the gradient window background show behind it.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = resources.getColor(android.R.color.transparent)
        w.setBackgroundDrawable(background)

    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun setupHome() {

    }
    fun navigateToHome() {
        try {
            // A null tracker instance skips the sync, but navigation still goes ahead.
            AnalyticsTracker.getInstance()?.syncPhoneNumber()
            val homeIntent = Intent(applicationContext, HomeActivity::class.java)
            startActivity(homeIntent)
            // If syncPhoneNumber or startActivity throws, the empty catch drops the exception and
            // finish is skipped, so the user stays on this screen.
            finish()
        } catch (e: Exception) {
        }
    }

}
