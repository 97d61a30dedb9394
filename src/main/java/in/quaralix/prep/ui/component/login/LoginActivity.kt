/*
 * Runs a sign-in screen. It builds its view binding by hand, wires the buttons and links, and
 * turns a Google account into a social-login request on LoginViewModel. The request's result comes
 * back through viewModel.loginResponse into handleLoginResponse, which shows or hides progress,
 * reports errors by code through the view model's snackbar messages, and passes a successful
 * LoginModel to handleLoginModel. That stores the new-user flag and calls onLoginSuccess, which
 * writes the login state to shared preferences and then either opens the next screen or, when
 * permaLogin came from the launching intent, returns RESULT_OK. The email field is shared state:
 * handleGoogleAccount sets it and onLoginSuccess saves it.
 */
package `in`.quaralix.prep.ui.component.login

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import ui.crop.animation.LoginResultHandler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import databinding.ActivityLoginBinding
import app.quiz3.ClickHandler
import app.quiz3.MultiClickListener
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.login.LoginModel
import `in`.quaralix.prep.data.dto.login.LoginModelResponse
import `in`.quaralix.prep.ui.component.addphone.AddPhoneActivity
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.register.SignUpActivity
import `in`.quaralix.regulatory.R
import java.util.Calendar
import app.ebook2.ActionClickListener
import app.ebook2.CategoryOrForgotListener
import app.ebook2.RetryOrCloseListener
import signup.NoOpClickListener.INSTANCE as EmptyClickListener
import login.HiltLoginActivity
import login.PrivacyLinkSpan
import login.TermsLinkSpan
import session.SessionSync
import app.ui.AppHelper
import app.ui.hideKeyboard
import app.ui.observeSnackbar
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings

class LoginActivity : HiltLoginActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * onActivityResult reads a result as a Google sign-in only when it comes back with this
     * request code (9001).
     */
    val signInRequestCode = 9001

    /**
     * Read from the "_EXTRA_FOR_PERMA" extra in initViews. When it is true, a successful login
     * only sets RESULT_OK and finishes: it does not schedule work, sync or open another screen.
     */
    private var permaLogin = false
    /**
     * Filled from the Google display name, stored as "name" and sent as the "username" request
     * field.
     */
    var userName: String = ""
    var email: String = ""
    /** The e-mail the sign-in button read; saved as "email" once the login succeeds. */
    var userEmail: String
        get() = email
        set(value) { email = value }

    /**
     * Builds the binding by looking up each required child view of the inflated layout. The first
     * absent view ends construction with a NullPointerException.
     */
    override fun createBinding(): ActivityLoginBinding {
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.btn_signin
        // Each step moves id forward and then leaves run through return@run if the view is null.
        // Only a finished lookup reaches the return inside, so the throw below runs only for a
        // missing view.
        run {
            val btnSignin = ViewBindings.findChildViewById(view, R.id.btn_signin) as Button? ?: return@run
            val root = view as LinearLayout
            id = R.id.gPlus_login_button
            val gPlusLoginButton = ViewBindings.findChildViewById(view, R.id.gPlus_login_button) as Button? ?: return@run
            id = R.id.input_email
            val inputEmail = ViewBindings.findChildViewById(view, R.id.input_email) as AppCompatEditText? ?: return@run
            id = R.id.input_layout_email
            val inputLayoutEmail = ViewBindings.findChildViewById(view, R.id.input_layout_email) as TextInputLayout? ?: return@run
            id = R.id.input_layout_password
            val inputLayoutPassword = ViewBindings.findChildViewById(view, R.id.input_layout_password) as TextInputLayout? ?: return@run
            id = R.id.input_password
            val inputPassword = ViewBindings.findChildViewById(view, R.id.input_password) as AppCompatEditText? ?: return@run
            id = R.id.login_button
            val loginButton = ViewBindings.findChildViewById(view, R.id.login_button) as Button? ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar? ?: return@run
            id = R.id.txt_forgot_pwd
            val txtForgotPwd = ViewBindings.findChildViewById(view, R.id.txt_forgot_pwd) as TextView? ?: return@run
            id = R.id.txt_privacy_policy
            val txtPrivacyPolicy = ViewBindings.findChildViewById(view, R.id.txt_privacy_policy) as TextView? ?: return@run
            id = R.id.txt_sign
            val txtSign = ViewBindings.findChildViewById(view, R.id.txt_sign) as TextView? ?: return@run
            // root is passed twice, once as the binding root and once as a view argument.
            return ActivityLoginBinding(root, btnSignin, root, gPlusLoginButton, inputEmail, inputLayoutEmail,
                inputLayoutPassword, inputPassword, loginButton, toolbar, txtForgotPwd, txtPrivacyPolicy, txtSign)
        }
        // getResourceName turns the stored int ID into the "package:type/entry" form, so the
        // message shows the view's name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // Without the extra, permaLogin keeps its default of false.
        if (intent != null && intent.hasExtra("_EXTRA_FOR_PERMA")) {
            permaLogin = intent.getBooleanExtra("_EXTRA_FOR_PERMA", false)
        }

        // Cancels the App's pending job. A non-perma login schedules it again in onLoginSuccess.
        // Any exception, including a failed cast to App, is only printed.
        try {
            (applicationContext as App).cancelPendingJob()
        } catch (e: Exception) { e.printStackTrace() }

        try {
            val builder = SpannableStringBuilder("By using StudyHub, you agree to its ")
            builder.append("Terms", TermsLinkSpan(this), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" & ")
            builder.append("Privacy Policy", PrivacyLinkSpan(this), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Covers the whole text, from 0 to builder.length, with a white foreground.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.txtPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            binding.txtPrivacyPolicy.setText(builder, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the text fails, the view gets a no-op click listener.
            binding.txtPrivacyPolicy?.setOnClickListener(EmptyClickListener)
        }

        binding.txtSign.setOnClickListener(ActionClickListener(this, 1))
        binding.txtForgotPwd.setOnClickListener(CategoryOrForgotListener(this, 1))
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.const_white))
        binding.toolbar.title = "Sign In"
        setSupportActionBar(binding.toolbar)
        setDisplayHomeAsUp(true)
        binding.toolbar.setNavigationOnClickListener(RetryOrCloseListener(this, 1))
        binding.btnSignin.setOnClickListener(MultiClickListener(this, 2))
        binding.gPlusLoginButton.setOnClickListener(ClickHandler(this, 1))

        // Sign-out if auth error passed
        intent?.extras?.takeIf { it.containsKey("com.auth.error") }?.let {
            // The error extra is checked only for presence; its value is never read. Both
            // preference files are cleared with synchronous commit() before the Google sign-out
            // starts, which wipes the values that onLoginSuccess writes.
            try {
                applicationContext.getSharedPreferences("RegisterGcm", MODE_PRIVATE).edit().clear().commit()
                applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE).edit().clear().commit()
                signOutFromGoogle()
            } catch (e: Exception) { e.printStackTrace() }
        }

        // If getInstance returns null, no screen view is sent.
        AnalyticsTracker.getInstance()?.sendScreenView(applicationContext, "Login Screen", "view_page", "onscreen", true)
    }

    override fun observeViewModel() {
        // Every Loading, Success or DataError posted to loginResponse reaches handleLoginResponse.
        // Messages from showError appear as snackbars on the root view.
        LiveDataObserver.observe(this, viewModel.loginResponse, ::handleLoginResponse)
        observeSnackbar(binding.root, this, viewModel.messages, 0)
    }

    private fun signOutFromGoogle() {
        // The sign-out runs asynchronously, and its completion goes to
        // LoginResultHandler.newInstance.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        GoogleSignIn.getClient(this, gso).signOut().addOnCompleteListener(LoginResultHandler.newInstance)
    }

    private fun handleGoogleAccount(account: GoogleSignInAccount) {
        try {
            if (account.email != null) {
                // The progress dialog opens before the request. handleLoginResponse closes it on
                // Success or DataError.
                showProgressDialog(getString(R.string.str_please_wait))
                if (account.email != null) {
                    userName = try { "${account.displayName}" } catch (e: Exception) { "OB User" }
                    email = "${account.email}"

                    val passwordMD5 = AppHelper.getInstance()?.md5Hash(email, true)
                    applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                        .edit().putString("name", userName).commit()

                    val reqHashMap = mutableMapOf("e" to email, "f" to "G", "c" to passwordMD5)
                    if (!userName.isBlank()) reqHashMap["username"] = userName else reqHashMap["username"] = "Unknown"
                    applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                        .edit().putString("email_type", "GooglePlus").commit()
                    @Suppress("UNCHECKED_CAST")
                    viewModel.loginWithSocial(reqHashMap as MutableMap<String, String>)
                }

                if (account.email == null) {
                    viewModel.showError(-110)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Each preference is written with its own synchronous commit(), so all values are on disk
     * before finish().
     */
    private fun onLoginSuccess(authKey: String?, isPhoneExists: Boolean) {
        // The login time is stored without padding: 14:05 gives hour "14" and minute "5". "23" and
        // "30" are written only if reading the calendar throws.
        val calendar = Calendar.getInstance()
        applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
            .edit().putBoolean("IsLoggedIn", true).commit()
        applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
            .edit().putString("token", authKey).commit()
        applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
            .edit().putString("email", email).commit()
        try {
            applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .edit().putString("hour", calendar.get(Calendar.HOUR_OF_DAY).toString()).commit()
            applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .edit().putString("minute", calendar.get(Calendar.MINUTE).toString()).commit()
        } catch (e: Exception) {
            e.printStackTrace()
            applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .edit().putString("hour", "23").commit()
            applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .edit().putString("minute", "30").commit()
        }
        // On the first login this sets IsFirstTimeLogin and resets IsAlarmStarted to false. Later
        // logins leave both values alone.
        if (!applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .getBoolean("IsFirstTimeLogin", false)) {
            applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .edit().putBoolean("IsFirstTimeLogin", true).commit()
            applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                .edit().putBoolean("IsAlarmStarted", false).commit()
        }
        applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
            .edit().putBoolean("usernamePushedToServer", true).commit()

        // isPhoneExists picks HomeActivity or AddPhoneActivity. finish() removes this screen, so
        // Back does not return to it.
        if (!permaLogin) {
            try { (applicationContext as App).scheduleJob() } catch (e: Exception) { e.printStackTrace() }
            SessionSync.getInstance()?.sync()

            if (isPhoneExists) {
                startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
            } else {
                startActivity(Intent(this@LoginActivity, AddPhoneActivity::class.java))
            }
            finish()
        } else {
            // Perma mode hands control back to the caller with RESULT_OK and an empty Intent.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun handleLoginModel(loginModel: LoginModel) {
        // A uauth of "0" goes to showError(-108) and nothing is stored. Any other value, including
        // null, takes the success path and becomes the stored token.
        if (loginModel.uauth?.equals("0") == true) {
            viewModel.showError(-108)
        } else {
            // Only a newreg of exactly "1" sets new_user to 1. A null or any other value sets it
            // to 0.
            if (loginModel.newreg != null && loginModel.newreg!!.equals("1")) {
                applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                    .edit().putInt("new_user", 1).commit()
            } else {
                applicationContext.getSharedPreferences("oliveboardpref", MODE_PRIVATE)
                    .edit().putInt("new_user", 0).commit()
            }
            // A phone value of 0 routes to AddPhoneActivity. Any other value, for example 1,
            // routes to HomeActivity.
            if (loginModel.phone == 0) {
                onLoginSuccess(loginModel.uauth, false)
            } else {
                onLoginSuccess(loginModel.uauth, true)
            }
        }
    }

    private fun handleLoginResponse(resource: Resource<LoginModelResponse>) {
        try {
            // Results that arrive after finish() has started are ignored, so no dialog or message
            // opens on a closing screen.
            if (!isFinishing) {
                when (resource) {
                    is Resource.Loading -> {
                        showProgressDialog(applicationContext.getString(R.string.str_please_wait))
                        // The keyboard is hidden for both inputs while the request is in flight.
                        hideKeyboard(binding.inputEmail)
                        hideKeyboard(binding.inputPassword)
                    }
                    is Resource.Success -> {
                        hideProgressDialog()
                        // If data or loginResponse is null, the dialog closes and nothing else
                        // happens.
                        resource.data?.loginResponse?.let { handleLoginModel(it) }
                    }
                    is Resource.DataError -> {
                        hideProgressDialog()
                        // A null activeNetworkInfo counts as offline.
                        val info = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                        if (info != null && info.isConnected) {
                            // When connected, the server's own code is shown, for example 500
                            // gives showError(500). Offline, any non-null code is replaced by -1,
                            // and a null code shows nothing.
                            resource.errorCode?.toInt()?.let { viewModel.showError(it.toInt()) }
                        } else {
                            resource.errorCode?.let { viewModel.showError(-1) }
                        }
                    }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == signInRequestCode) {
            // getResult throws ApiException when the sign-in failed or was cancelled. That
            // exception is swallowed, so no dialog or message appears.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try { task.getResult(ApiException::class.java)?.let { handleGoogleAccount(it) } }
            catch (e: ApiException) {}
        }
    }

    override fun onStart() { super.onStart() }

    /**
     * Opens SignUpActivity and finishes this screen, so Back from sign-up does not return here.
     */
    fun signUp(view: View) {
        startActivity(Intent(this@LoginActivity, SignUpActivity::class.java))
        finish()
    }

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    companion object {
        const val STATE = 0
    }
}
