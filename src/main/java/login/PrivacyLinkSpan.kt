/*
 * Clickable span for login-screen text that opens TermsAndPrivacyActivity with the "type" extra
 * set to "privacy", which tells that screen which content was requested.
 */
package login

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity

class PrivacyLinkSpan(val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.startActivity(
            Intent(activity, TermsAndPrivacyActivity::class.java)
                .putExtra("type", "privacy")
        )
    }
}
