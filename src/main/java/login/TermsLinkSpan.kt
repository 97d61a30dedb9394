/*
 * Clickable span for login-screen text that opens TermsAndPrivacyActivity with the "type" extra
 * set to "terms"; it differs from PrivacyLinkSpan only in that value.
 */
package login

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity

class TermsLinkSpan(val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(activity, TermsAndPrivacyActivity::class.java)
                .putExtra("type", "terms")
        )
    }
}
