/*
 * Dispatches clicks by kind: 0 confirms a DateSpinnerDialog selection, 1 reloads an
 * EbookDownloadsActivity's ebooks, and any other kind runs the email and password login on a
 * LoginActivity. The target is cast without a check, so a mismatched kind throws
 * ClassCastException.
 */
package app.quiz3

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.AppHelper
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsTracker
import databinding.ActivityLoginBinding
import login.UserLoginCoroutine

class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as DateSpinnerDialog
                val year = dialog.startYear + dialog.yearOffset
                dialog.dayCustomView.selectedItem
                // Turns the wheel offsets into a one-based month, because in the first year the
                // list begins at startMonth. With startYear 2015, yearOffset 0, startMonth 2 and
                // monthOffset 1 this gives 4, shown as Apr 2015 and reported as 2015-04. The clamp
                // keeps the month within 1 to 12.
                var monthOfYear = (if (dialog.yearOffset == 0) dialog.startMonth + dialog.monthOffset else dialog.monthOffset) + 1
                if (monthOfYear > 12) {
                    monthOfYear = 12
                } else if (monthOfYear < 1) {
                    monthOfYear = 1
                }
                val displayText = "${dialog.monthShortNames[monthOfYear - 1]} $year"
                // Only the year and month reach the listener; the chosen day is not part of either
                // string.
                dialog.listener?.onDateSelected(displayText, "$year-${dialog.formatTwoDigits(monthOfYear)}")
                dialog.dismiss()
            }
            1 -> {
                val ebookDownloadsActivity = target as EbookDownloadsActivity
                ebookDownloadsActivity.loadEbooks()
            }
            else -> {
                val loginActivity = target as LoginActivity
                val email = (loginActivity.binding as ActivityLoginBinding).inputEmail.text?.trim().toString()
                loginActivity.userEmail = email
                val password = (loginActivity.binding as ActivityLoginBinding).inputPassword.text?.trim().toString()
                val map = mapOf("e" to email, "p" to password)
                AnalyticsTracker.getInstance()?.logEvent(loginActivity.applicationContext, "Login Screen", "normal", "normal_login_btn", false)
                (loginActivity.applicationContext as App).saveLanguage("en")
                val prefs = loginActivity.applicationContext.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putString("email_type", "Normal")
                // commit writes the email type synchronously, before validation starts.
                editor.commit()
                val model = loginActivity.getViewModel() as LoginViewModel
                val enteredEmail = map["e"]
                // Validation stops at the first failure: a blank or badly formed email reports
                // -105, a blank password reports -101, and only input that passes both checks goes
                // on to the request.
                if (enteredEmail == null || enteredEmail.isBlank()) {
                    model.showError(-105)
                } else if (!model.isValidEmail(map["e"]!!)) {
                    model.showError(-105)
                } else {
                    val enteredPassword = map["p"]
                    if (enteredPassword == null || enteredPassword.isBlank()) {
                        model.showError(-101)
                    } else {
                        try {
                            val encryptionUtils = AppHelper.getInstance()
                            if (encryptionUtils != null) {
                                model.credentialCode = encryptionUtils.md5Hash(map["e"]!!, true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val request = mapOf("e" to map["e"], "p" to map["p"], "c" to model.credentialCode) as MutableMap<String, Any?>
                        // The login runs in viewModelScope, so it is cancelled when the view model
                        // is cleared.
                        model.viewModelScope.launch(block = UserLoginCoroutine(model, request, null))
                    }
                }
            }
        }
    }
}
