/*
 * Routes one view click to one of two screens, chosen by the action code fixed at construction.
 * Action 0 checks the email typed on the forgot-password screen and, when it is valid and a
 * network is up, starts the reset request on the login view model. Every other code hides a
 * word-cloud fragment's error panel and asks it to reload.
 */
package app.auth

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.ui.binding.ForgotPasswordBinding
import app.ui.binding.ProgressBinding
import app.ui.fragment.WordCloudFragment
import com.google.android.material.snackbar.Snackbar
import `in`.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import login.ForgetPasswordCoroutine

/**
 * The host is cast without a check in onClick, so it must be a ForgotPasswordActivity when action
 * is 0 and a WordCloudFragment for any other action, or the click throws ClassCastException.
 */
class ClickDispatcher(val host: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { val f = host as ForgotPasswordActivity
                f.email = (f.getActivityBinding() as ForgotPasswordBinding).inputForgotEmail.editableText.toString().trim()
                // Acts as a validity flag: it stays 1 only when the email passes the checks below,
                // and it gates the network step.
                var j = 1
                if (f.email.isEmpty() || TextUtils.isEmpty(f.email) || !Patterns.EMAIL_ADDRESS.matcher(f.email).matches()) {
                    (f.getActivityBinding() as ForgotPasswordBinding).inputLayoutForgotEmail.error = f.getString(R.string.err_msg_email)
                    j = 0
                    (f.getActivityBinding() as ForgotPasswordBinding).inputForgotEmail.requestFocus().also {
                        if (it) {
                            // The keyboard is forced visible only when the field actually took
                            // focus.
                            f.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        }
                    }
                } else {
                    (f.getActivityBinding() as ForgotPasswordBinding).inputLayoutForgotEmail.isErrorEnabled = false
                }

                if (j != 0) {
                    val connectivityManager =
                        f.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // Connectivity is checked before the loading dialog is shown, so an offline
                    // user sees only the snackbar below and never a dialog.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        val str = f.getString(R.string.str_please_wait)
                        f.showLoadingDialog(str)
                        // The request carries the email under the single key "e".
                        val hashMap =
                            hashMapOf<String, String>("e" to f.email)
                        val model = f.getActivityViewModel() as LoginViewModel
                        // The coroutine runs in the view model's scope, so it is tied to that view
                        // model rather than to this listener.
                        model.viewModelScope.launch(block = ForgetPasswordCoroutine(model, hashMap, null))
                        // Returning here skips the offline snackbar that follows.
                        return
                    }
                    Snackbar.make(view, "No internet connection", 0).show()
                }
            }
            else -> { val f = host as WordCloudFragment
                (f.getBinding() as ProgressBinding).errorState.errorContainer.visibility = View.GONE
                // The error panel is hidden before retryLoad, so it is not left on screen while
                // the reload runs.
                f.retryLoad() }
        }
    }
}
