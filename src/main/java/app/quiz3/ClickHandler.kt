/*
 * Routes a click by kind: kind 0 cancels the target DateSpinnerDialog, and any other kind treats
 * the target as a LoginActivity and starts Google sign-in when the device has a connected network.
 * The target is cast without a check, so a target that does not match its kind throws
 * ClassCastException.
 */
package app.quiz3

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import app.analytics2.AnalyticsTracker

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as DateSpinnerDialog).cancel()
            else -> {
                val loginActivity = target as LoginActivity
                (loginActivity.applicationContext as App).saveLanguage("en")
                val connMgr = loginActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                // A null active network counts as not connected, because the safe call then yields
                // null and only true passes.
                if (networkInfo?.isConnected == true) {
                    AnalyticsTracker.getInstance()?.logEvent(loginActivity.applicationContext, "Login Screen",
                            "google_plus", "google_plus_btn", false)
                    // The default options plus the e-mail scope.
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
                    val client = GoogleSignIn.getClient(loginActivity, options)
                    val signInIntent = client.signInIntent
                    // The sign-in result comes back to the activity's onActivityResult under
                    // signInRequestCode.
                    loginActivity.startActivityForResult(signInIntent, loginActivity.signInRequestCode)
                } else {
                    (loginActivity.getViewModel() as LoginViewModel).showError(-1)
                }
            }
        }
    }
}
