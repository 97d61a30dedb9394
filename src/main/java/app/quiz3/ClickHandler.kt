package app.quiz3

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import java.util.Objects
import app.analytics2.AnalyticsTracker

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 is the close button of DateSpinnerDialog; every other kind assumes the target
            // is a LoginActivity.
            0 -> (target as DateSpinnerDialog).cancel()
            else -> {
                val loginActivity = target as LoginActivity
                (loginActivity.applicationContext as App).saveLanguage("en")
                val connMgr = loginActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                // Google sign-in starts only with a connected active network; otherwise error -1
                // is shown.
                if (networkInfo?.isConnected == true) {
                    AnalyticsTracker.getInstance()?.logEvent(loginActivity.applicationContext, "Login Screen",
                            "google_plus", "google_plus_btn", false)
                    val defaultOptions = GoogleSignInOptions.A
                    HashSet<Scope>()
                    HashMap<Any, Any>()
                    Objects.requireNonNull(defaultOptions, "null reference")
                    // Copies the default scopes, so adding or removing scopes below leaves the
                    // shared default options unchanged.
                    val scopes = HashSet(defaultOptions.q)
                    val serverAuthRequested = defaultOptions.t
                    val forceRefreshToken = defaultOptions.u
                    val idTokenRequested = defaultOptions.s
                    val serverClientId = defaultOptions.v
                    val account = defaultOptions.r
                    val hostedDomain = defaultOptions.w
                    val map = GoogleSignInOptions.d0(defaultOptions.x)
                    val logSessionId = defaultOptions.y
                    scopes.add(GoogleSignInOptions.C)
                    if (scopes.contains(GoogleSignInOptions.F)) {
                        val scope = GoogleSignInOptions.E
                        if (scopes.contains(scope)) {
                            scopes.remove(scope)
                        }
                    }
                    // The set always holds at least one scope at this point, so this depends only
                    // on idTokenRequested.
                    if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                        scopes.add(GoogleSignInOptions.D)
                    }
                    // Rebuilt from the copied default fields, so only the scope set differs from
                    // the defaults.
                    val options = GoogleSignInOptions(3, ArrayList(scopes), account, idTokenRequested,
                            serverAuthRequested, forceRefreshToken, serverClientId, hostedDomain, map, logSessionId)
                    val client = i8.b_2(loginActivity, options)
                    val signInIntent = client.c()
                    // The result returns to the activity under signInRequestCode.
                    loginActivity.startActivityForResult(signInIntent, loginActivity.signInRequestCode)
                } else {
                    (loginActivity.getViewModel() as LoginViewModel).showError(-1)
                }
            }
        }
    }
}
