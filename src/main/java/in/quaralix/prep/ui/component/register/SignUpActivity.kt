/*
 * Runs the sign-up screen: it binds the views, builds the terms text and click handlers, takes
 * Google account sign-in results and turns the login view model's responses into a saved session
 * and a move to the next screen. A result from onActivityResult with request code 9001 goes to
 * handleGoogleSignIn, which sends a social login through LoginViewModel. That view model's
 * loginResponse is observed in observeViewModel. Its Success reaches handleLoginResponse and then
 * saveSessionAndNavigate, which write shared preferences and open either the home or the add-phone
 * screen. The email field is shared state: handleGoogleSignIn fills it and saveSessionAndNavigate
 * stores it.
 */
package `in`.quaralix.prep.ui.component.register

import app.analytics2.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.SignUpBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import app.config.ConfigHolder
import app.config.DefaultConfig
import app.discuss.ActionClickListener
import app.discuss.SignInClickHandler
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.login.LoginModel
import `in`.quaralix.prep.data.dto.login.LoginModelResponse
import `in`.quaralix.prep.ui.component.addphone.AddPhoneActivity
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R
import java.util.Calendar
import java.util.Objects
import app.news.ButtonClickListener
import app.ads.LiveDataObserver
import signup.BackPressClickListener
import signup.HiltSignUpActivity
import signup.NoOpClickListener
import signup.PrivacySpan
import signup.TermsSpan
import app.ui.AppHelper
import app.ui.hideKeyboard
import app.ui.observeSnackbar

class SignUpActivity : HiltSignUpActivity() {
    @JvmField var email: String = ""
    /**
     * Holds the Google display name, or "SD User" if reading it throws. It is written to
     * preferences as "name" and sent in the social login map.
     */
    var username: String = ""
    /**
     * onActivityResult treats a result as a Google sign-in result only when its request code
     * equals this value.
     */
    val signInRequestCode = 9001
    /**
     * Every getViewModel() cast to LoginViewModel in this class depends on this returned type.
     */
    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    // Binds the views of activity_signup; a missing view fails with its resource name.
    public override fun inflateBinding(): ViewBinding {
        // Inflated with no parent. The root view is then cast to LinearLayout and used as the
        // binding root.
        val view = layoutInflater.inflate(R.layout.activity_signup, null, false)
        // Holds the ID of the view currently being looked up, and each step reassigns it before
        // its lookup. When a lookup returns null, the exception below names that exact resource.
        var id = R.id.btn_signup
        val btnSignup = ViewBindings.findChildViewById<Button>(view, R.id.btn_signup)
        if (btnSignup != null) {
            val rootLayout = view as LinearLayout
            id = R.id.gPlus_sign_button
            val gPlusSignButton = ViewBindings.findChildViewById<Button>(view, R.id.gPlus_sign_button)
            if (gPlusSignButton != null) {
                id = R.id.input_email
                val inputEmail = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_email)
                if (inputEmail != null) {
                    id = R.id.input_layout_email
                    val inputLayoutEmail = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.input_layout_email)
                    if (inputLayoutEmail != null) {
                        id = R.id.input_layout_password
                        val inputLayoutPassword = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.input_layout_password)
                        if (inputLayoutPassword != null) {
                            id = R.id.input_layout_phone
                            val inputLayoutPhone = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.input_layout_phone)
                            if (inputLayoutPhone != null) {
                                id = R.id.input_password
                                val inputPassword = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_password)
                                if (inputPassword != null) {
                                    id = R.id.input_phone
                                    val inputPhone = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_phone)
                                    if (inputPhone != null) {
                                        id = R.id.login_button
                                        val loginButton = ViewBindings.findChildViewById<Button>(view, R.id.login_button)
                                        if (loginButton != null) {
                                            id = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                            if (toolbar != null) {
                                                id = R.id.txt_privacy_policy
                                                val txtPrivacyPolicy = ViewBindings.findChildViewById<TextView>(view, R.id.txt_privacy_policy)
                                                if (txtPrivacyPolicy != null) {
                                                    id = R.id.txt_signUp
                                                    val txtSignUp = ViewBindings.findChildViewById<TextView>(view, R.id.txt_signUp)
                                                    if (txtSignUp != null) {
                                                        // Runs only when all twelve child lookups succeed.
                                                        // The root LinearLayout fills both the root slot and
                                                        // the third argument.
                                                        return SignUpBinding(rootLayout, btnSignup, rootLayout, gPlusSignButton, inputEmail,
                                                                inputLayoutEmail, inputLayoutPassword, inputLayoutPhone, inputPassword,
                                                                inputPhone, loginButton, toolbar, txtPrivacyPolicy, txtSignUp)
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
        }
        // Reached on the first missing view. For example, if input_phone is absent, id is still
        // R.id.input_phone, so the message carries that resource's name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets the toolbar's title and colour before making it the support action bar, wires the
     * back-navigation click, builds the terms text with clickable spans and attaches the screen's
     * button listeners.
     */
    public override fun setupViews() {
        // Builds Google sign-in options from the default ones; the result is discarded.
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        (binding as SignUpBinding).toolbar.setTitleTextColor(resources.getColor(R.color.const_white))
        (binding as SignUpBinding).toolbar.title = "Sign Up"
        // Toolbar title and colour are set first, and the navigation click below is sent to
        // BackPressClickListener.
        setSupportActionBar((binding as SignUpBinding).toolbar)
        showBackButton(true)
        (binding as SignUpBinding).toolbar.setNavigationOnClickListener(BackPressClickListener(this))
        try {
            // Each span range comes from the builder's length right after the append. "Terms" is 5
            // characters, so its span covers length-5 to length, and "Privacy Policy" is 14
            // characters, so its span covers length-14 to length. Changing either word means
            // changing its offset.
            val spannableStringBuilder = SpannableStringBuilder("By using StudyDesk, you agree to its ")
            spannableStringBuilder.append("Terms")
            spannableStringBuilder.setSpan(TermsSpan(this), spannableStringBuilder.length - 5, spannableStringBuilder.length, 33)
            spannableStringBuilder.append(" & ")
            spannableStringBuilder.append("Privacy Policy")
            spannableStringBuilder.setSpan(PrivacySpan(this), spannableStringBuilder.length - 14, spannableStringBuilder.length, 33)
            // Applied last, across the whole text from 0 to the end, so the link words are
            // coloured as well.
            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spannableStringBuilder.length, 33)
            (binding as SignUpBinding).txtPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            (binding as SignUpBinding).txtPrivacyPolicy.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            // If building or setting the text throws, the stack trace is printed and the privacy
            // text gets a no-op click listener.
            e.printStackTrace()
            (binding as SignUpBinding).txtPrivacyPolicy?.setOnClickListener(NoOpClickListener.INSTANCE)
        }

        (binding as SignUpBinding).btnSignup.setOnClickListener(ButtonClickListener(this, 1))
        (binding as SignUpBinding).gPlusSignButton.setOnClickListener(ActionClickListener(this, 1))
        (binding as SignUpBinding).txtSignUp.setOnClickListener(SignInClickHandler(this, 1))
    }

    /**
     * Observes loginResponse through LiveDataObserver with this activity as owner. It also sends
     * the view model's messages to snackbars.
     */
    public override fun observeViewModel() {
        LiveDataObserver.observe(this, (getViewModel() as LoginViewModel).loginResponse) { resource ->
            try {
                // Updates that arrive after the activity has started finishing are ignored, so no
                // progress, error or navigation follows a close.
                if (!isFinishing) {
                    when (resource) {
                        is Resource.Loading -> {
                            // While loading, the progress message is shown and the keyboard is
                            // hidden for both the email and password fields.
                            val string = getApplicationContext().getString(R.string.str_please_wait)
                            showProgress(string)
                            hideKeyboard((binding as SignUpBinding).inputEmail)
                            hideKeyboard((binding as SignUpBinding).inputPassword)
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // A Success with null data, or with a null loginResponse inside it,
                            // only hides the progress.
                            val loginModel = resource.data as LoginModelResponse?
                            if (loginModel != null) {
                                val login = loginModel.loginResponse
                                if (login != null) {
                                    handleLoginResponse(login)
                                }
                            }
                        }
                        is Resource.DataError -> {
                            hideProgress()
                            // Checks connectivity through activeNetworkInfo. When offline, any
                            // non-null error code is shown as -1. When online, the code is passed
                            // on as an Int. A null errorCode shows no error in either case.
                            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                                resource.errorCode?.let {
                                    it.toInt()
                                    (getViewModel() as LoginViewModel).showError(-1)
                                }
                            } else {
                                resource.errorCode?.let {
                                    (getViewModel() as LoginViewModel).showError(it.toInt())
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Messages are shown as snackbars anchored on the binding's root view.
        val messages = (getViewModel() as LoginViewModel).messages
        val signaturePad = (binding as SignUpBinding).root
        observeSnackbar(signaturePad, this, messages, 0)
    }

    /**
     * Acts only when the account has an email. It shows progress, fills the username and email
     * fields, saves "name" and "email_type" and calls loginWithSocial with keys e, f, c and
     * username. The outcome comes back through loginResponse.
     */
    fun handleGoogleSignIn(googleSignInAccount: GoogleSignInAccount) {
        try {
            if (googleSignInAccount.email != null) {
                val string = getString(R.string.str_please_wait)
                showProgress(string)
                if (googleSignInAccount.email != null) {
                    try {
                        // java.lang.String.valueOf turns a null display name into the text "null",
                        // so the blank check below does not replace it.
                        val str = java.lang.String.valueOf(googleSignInAccount.displayName)
                        username = str
                    } catch (e: Exception) {
                        username = "SD User"
                    }
                    email = googleSignInAccount.email.toString()
                    val helper = AppHelper.getInstance()
                    // The email's hash is sent as "c". If AppHelper.getInstance returns null, the
                    // map value is null.
                    val md5Hash = helper?.md5Hash(email, true)
                    val applicationContext = getApplicationContext()
                    // commit writes to preferences synchronously before the method continues.
                    applicationContext.getSharedPreferences("oliveboardpref", 0).edit().putString("name", username).commit()
                    val p = mutableMapOf("e" to email, "f" to "G", "c" to md5Hash)
                    // A blank name, for example "  ", is sent as "Unknown".
                    if (!username.isBlank()) {
                        p.put("username", username)
                    } else {
                        p.put("username", "Unknown")
                    }
                    val applicationContext2 = getApplicationContext()
                    applicationContext2.getSharedPreferences("oliveboardpref", 0).edit().putString("email_type", "GooglePlus").commit()
                    @Suppress("UNCHECKED_CAST")
                    (getViewModel() as LoginViewModel).loginWithSocial(p as MutableMap<String, String>)
                }
                if (googleSignInAccount.email == null) {
                    (getViewModel() as LoginViewModel).showError(-110)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Records a logged-in session: the flag, the token and the email, then the hour and minute of
     * the current time, then the first-login flags. It then schedules the app job, syncs the
     * analytics profile, opens the next screen and finishes this one. Each preference is written
     * by its own synchronous commit.
     */
    fun saveSessionAndNavigate(token: String, hasPhone: Boolean) {
        val instance = Calendar.getInstance()
        val applicationContext = getApplicationContext()
        applicationContext.getSharedPreferences("oliveboardpref", 0).edit().putBoolean("IsLoggedIn", true).commit()
        val applicationContext2 = getApplicationContext()
        applicationContext2.getSharedPreferences("oliveboardpref", 0).edit().putString("token", token).commit()
        val applicationContext3 = getApplicationContext()
        applicationContext3.getSharedPreferences("oliveboardpref", 0).edit().putString("email", email).commit()
        try {
            val applicationContext1 = getApplicationContext()
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. A login at 14:05 stores "14"
            // and "5", with no zero padding. If reading them throws, "23" and "30" are stored
            // instead.
            applicationContext1.getSharedPreferences("oliveboardpref", 0).edit().putString("hour", instance[11].toString()).commit()
            val applicationContext4 = getApplicationContext()
            applicationContext4.getSharedPreferences("oliveboardpref", 0).edit().putString("minute", instance[12].toString()).commit()
        } catch (e2: Exception) {
            e2.printStackTrace()
            val applicationContext1 = getApplicationContext()
            applicationContext1.getSharedPreferences("oliveboardpref", 0).edit().putString("hour", "23").commit()
            val applicationContext4 = getApplicationContext()
            applicationContext4.getSharedPreferences("oliveboardpref", 0).edit().putString("minute", "30").commit()
        }
        val sharedPreferencesV = getApplicationContext().getSharedPreferences("oliveboardpref", 0)
        sharedPreferencesV.edit()
        // The first-login flags are set only when IsFirstTimeLogin is missing or false.
        // IsFirstTimeLogin becomes true and IsAlarmStarted becomes false. Later logins leave both
        // unchanged.
        if (!sharedPreferencesV.getBoolean("IsFirstTimeLogin", false)) {
            val applicationContext5 = getApplicationContext()
            applicationContext5.getSharedPreferences("oliveboardpref", 0).edit().putBoolean("IsFirstTimeLogin", true).commit()
            val applicationContext6 = getApplicationContext()
            applicationContext6.getSharedPreferences("oliveboardpref", 0).edit().putBoolean("IsAlarmStarted", false).commit()
        }
        // Casts the application context to App. A failure is printed and does not stop navigation.
        try {
            (getApplicationContext() as App).scheduleJob()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        AnalyticsTracker.getInstance()?.syncUserProfile()
        // hasPhone chooses the home screen or the add-phone screen. finish() then removes sign-up
        // from the back stack.
        if (hasPhone) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, AddPhoneActivity::class.java))
        }
        finish()

    }

    /**
     * Rejects the response with error -109 when uauth is "0", storing nothing. Otherwise it
     * records new_user as 1 only when newreg is "1" (0 for null or any other value). It saves the
     * typed phone and hands uauth on as the session token. A phone value of 0 leads to the
     * add-phone screen, and any other value leads to home.
     */
    fun handleLoginResponse(login: LoginModel) {
        if (login.uauth == "0") {
            (getViewModel() as LoginViewModel).showError(-109)
            return
        }
        // requireNonNull throws if the default config is null. That stops this method before any
        // preference write, and the exception is caught in the observer's try block.
        Objects.requireNonNull(ConfigHolder.defaultConfig as DefaultConfig?)
        if (login.newreg != null && login.newreg == "1") {
            Objects.requireNonNull(ConfigHolder.defaultConfig as DefaultConfig?)
            val applicationContext = getApplicationContext()
            applicationContext.getSharedPreferences("oliveboardpref", 0).edit().putInt("new_user", 1).commit()
        } else {
            Objects.requireNonNull(ConfigHolder.defaultConfig as DefaultConfig?)
            val applicationContext = getApplicationContext()
            applicationContext.getSharedPreferences("oliveboardpref", 0).edit().putInt("new_user", 0).commit()
        }
        val text = (binding as SignUpBinding).inputPhone.text
        // The phone text is trimmed before the blank check and before saving, so " 98765 " is
        // stored as "98765". Blank input writes nothing.
        if (text != null && !text.trim().toString().isBlank()) {
            val applicationContext2 = getApplicationContext()
            applicationContext2.getSharedPreferences("oliveboardpref", 0).edit().putString("phoneno_type", text.trim().toString()).commit()
        }
        if (login.phone == 0) {
            saveSessionAndNavigate(login.uauth, false)
        } else {
            saveSessionAndNavigate(login.uauth, true)
        }

    }

    /**
     * Handles only request code 9001. getResult throws ApiException when sign-in failed, and that
     * exception is swallowed without any message. A null account is also ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == signInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            try {
                val googleSignInAccount = task.getResult(ApiException::class.java)
                if (googleSignInAccount != null) {
                    handleGoogleSignIn(googleSignInAccount)
                }
            } catch (e: ApiException) {
            }
        }
    }

    /**
     * If the launching intent's extras contain the key "form", whatever its value, the screen just
     * finishes. Otherwise LoginActivity is opened and this screen finishes.
     */
    override fun onBackPressed() {
        var hasForm = false
        if (getIntent() != null && getIntent().getExtras() != null) {
            val extras = getIntent().getExtras()
            if (extras != null && extras.containsKey("form")) {
                hasForm = true
            }
            if (hasForm) {
                finish()
                return
            }
        }
        val intent = Intent()
        intent.setClass(getApplicationContext(), LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Takes the clicked view but opens LoginActivity regardless, then closes this screen so back
     * does not return to sign-up.
     */
    public fun signIn(view: View) {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
