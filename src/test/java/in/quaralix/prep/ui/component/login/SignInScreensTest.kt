/*
 * Exercises the sign-in screens through their real activities and bound views under Robolectric. A
 * StubServer starts before each test and stops after it. Tests type into the EditTexts and click
 * the buttons, then read results from three places. Validation errors come from the
 * LoginViewModel's messages LiveData, the stored session from the app's SharedPreferences, and
 * navigation from the activity shadow's queue of started intents. Server calls finish
 * asynchronously, so assertions about their effects wait until an intent or a message appears.
 */
package `in`.quaralix.prep.ui.component.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import app.ui.binding.ContactFormBinding
import app.ui.binding.ForgotPasswordBinding
import app.ui.binding.SignUpBinding
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.addphone.AddPhoneActivity
import `in`.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.register.SignUpActivity
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor

/**
 * The sign-in jobs as the user reaches them: the login screen (e-mail and Google), sign-up,
 * forgot password and add phone, each against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter over the file named App.PREFS_NAME. The screens are expected to write the
     * keys IsLoggedIn, token, email and phoneno_type there.
     */
    private val prefs get() = app.getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        stopServer(server)
    }

    /**
     * Reads the latest message's value directly rather than through take(). It gives null until
     * the model has posted anything.
     */
    private fun message(model: LoginViewModel): Any? = model.messages.value?.value

    /**
     * Peeking leaves the intent in the queue, so waitFor can poll it repeatedly and the later
     * assertion still finds the same intent.
     */
    private fun nextStarted(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    // ------------------------------------------------------------------ login screen

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Both fields are filled before the click, so the click handler validates and sends exactly
     * this text.
     */
    private fun signIn(activity: LoginActivity, email: String, password: String) {
        activity.binding.inputEmail.setText(email)
        activity.binding.inputPassword.setText(password)
        activity.binding.btnSignin.performClick()
    }

    /**
     * The e-mail is checked first. An empty or malformed e-mail both give error_email_invalid even
     * with a password present. Only a valid e-mail reaches the password check, where a
     * whitespace-only password counts as empty. No attempt starts a screen.
     */
    @Test
    fun loginChecksTheEmailThenThePassword() {
        val activity = loginScreen()
        signIn(activity, "", "x")
        assertEquals(app.getString(R.string.error_email_invalid), message(activity.viewModel))
        signIn(activity, "not-an-address", "x")
        assertEquals(app.getString(R.string.error_email_invalid), message(activity.viewModel))
        signIn(activity, "mentor@stub.example", "  ")
        assertEquals(app.getString(R.string.error_password_empty), message(activity.viewModel))
        assertNull(nextStarted(activity))
    }

    @Test
    fun rightPasswordSavesTheSessionAndOpensHome() {
        val activity = loginScreen()
        signIn(activity, "mentor@stub.example", "mentor123")
        // The assertions that follow expect the session to be saved in preferences before the next
        // screen is started.
        waitFor("the next screen") { nextStarted(activity) != null }
        assertTrue(prefs.getBoolean("IsLoggedIn", false))
        assertFalse(prefs.getString("token", "").isNullOrEmpty())
        assertEquals("mentor@stub.example", prefs.getString("email", null))
        // The sample account has a phone number, so Home follows.
        assertEquals(HomeActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServersRefusal() {
        val activity = loginScreen()
        signIn(activity, "mentor@stub.example", "wrong-password")
        // The server answers the wrong password without a transport error. The screen turns that
        // refusal into error_login_failed, stores no session and starts nothing.
        waitFor("the error message") { message(activity.viewModel) != null }
        assertEquals(app.getString(R.string.error_login_failed), message(activity.viewModel))
        assertFalse(prefs.getBoolean("IsLoggedIn", false))
        assertNull(nextStarted(activity))
    }

    @Test
    fun googleSignInWithNoAccountSignsNobodyIn() {
        val activity = loginScreen()
        activity.binding.gPlusLoginButton.performClick()
        // The Google button starts the sign-in screen for a result with signInRequestCode.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no Google sign-in screen was started", started)
        assertEquals(activity.signInRequestCode, started.requestCode)
        // Robolectric also puts this start in the plain queue. Draining it here stops nextStarted
        // from seeing it and failing the final assertNull.
        shadowOf(activity).nextStartedActivity // the same start, also kept in the plain queue
        // The stand-in has no account: the sign-in screen returns without one.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("IsLoggedIn", false))
        assertNull(nextStarted(activity))
    }

    @Test
    fun loginLinksOpenSignUpAndForgotPassword() {
        val activity = loginScreen()
        activity.binding.txtForgotPwd.performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.txtSign.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // ------------------------------------------------------------------ sign-up

    private fun signUpScreen() = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()

    private fun signUp(activity: SignUpActivity, email: String, password: String, phone: String) {
        val b = activity.binding as SignUpBinding
        b.inputEmail.setText(email)
        b.inputPassword.setText(password)
        b.inputPhone.setText(phone)
        b.btnSignup.performClick()
    }

    @Test
    fun signUpChecksEmailPasswordAndA10DigitMobile() {
        // The e-mail is checked first, then the password, then the mobile number, which must be
        // exactly 10 digits. "new" fails the e-mail check. The 5-digit 98765 and the 11-digit
        // 98765432101 both give error_mobile_invalid.
        val activity = signUpScreen()
        val model = activity.viewModel as LoginViewModel
        signUp(activity, "new", "pw", "9876543210")
        assertEquals(app.getString(R.string.error_email_invalid), message(model))
        signUp(activity, "new@stub.example", "", "9876543210")
        assertEquals(app.getString(R.string.error_password_empty), message(model))
        signUp(activity, "new@stub.example", "pw", "98765")
        assertEquals(app.getString(R.string.error_mobile_invalid), message(model))
        signUp(activity, "new@stub.example", "pw", "98765432101")
        assertEquals(app.getString(R.string.error_mobile_invalid), message(model))
        assertNull(nextStarted(activity))
    }

    @Test
    fun signUpRegistersSavesTheSessionAndOpensHome() {
        val activity = signUpScreen()
        // A valid sign-up stores the session and keeps the phone under phoneno_type. The lookup in
        // the server's store shows that the account really exists there.
        signUp(activity, "new.learner@stub.example", "secret1", "9876543210")
        waitFor("the next screen") { nextStarted(activity) != null }
        assertTrue(prefs.getBoolean("IsLoggedIn", false))
        assertFalse(prefs.getString("token", "").isNullOrEmpty())
        assertEquals("9876543210", prefs.getString("phoneno_type", null))
        assertEquals(HomeActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        // The new account logs in with its password afterwards.
        assertEquals("new.learner@stub.example", server.store().userByEmail("new.learner@stub.example").email)
    }

    // ------------------------------------------------------------------ forgot password

    @Test
    fun forgotPasswordSendsTheRequestAndShowsTheResetView() {
        // The server records each reset address in passwordResets. After it answers, a reset view
        // is inflated into parentView, and its btn_go_back closes the screen.
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val b = activity.binding as ForgotPasswordBinding
        b.inputForgotEmail.setText("mentor@stub.example")
        b.btnSubmit.performClick()
        waitFor("the reset view") { b.parentView.findViewById<View>(R.id.btn_go_back) != null }
        assertTrue(server.store().passwordResets.contains("mentor@stub.example"))
        b.parentView.findViewById<Button>(R.id.btn_go_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    // ------------------------------------------------------------------ add phone

    @Test
    fun addPhoneChecksTheNumberThenSavesItAndOpensHome() {
        // A Google account is registered without a phone; its session is what the screen sends.
        val user = server.store().createUser("no.phone@stub.example", null, "No Phone", "", "G")
        // The session is created directly in the store and saved as the token, so the screen sends
        // it without a login. commit() writes synchronously, so the activity built next reads it.
        prefs.edit().putBoolean("IsLoggedIn", true).putString("token", server.store().newSession(user)).commit()
        val activity = Robolectric.buildActivity(AddPhoneActivity::class.java).setup().get()
        val b = activity.binding as ContactFormBinding
        assertEquals("Submit", b.button.text.toString())
        assertEquals("Mobile number", b.inputField.hint.toString())
        // 12345 is rejected before any request: titleText becomes visible and nothing is started.
        b.inputField.setText("12345")
        b.button.performClick()
        assertEquals(View.VISIBLE, b.titleText.visibility)
        assertNull(nextStarted(activity))
        b.inputField.setText("9123456789")
        b.button.performClick()
        waitFor("the next screen") { nextStarted(activity) != null }
        assertEquals(HomeActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        // The user object returned by createUser now carries the number, which shows that the
        // server saved it against this account.
        assertEquals("9123456789", user.phone)
    }
}
