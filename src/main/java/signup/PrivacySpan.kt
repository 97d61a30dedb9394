/*
 * Tappable text span that opens TermsAndPrivacyActivity from the given SignUpActivity with extra
 * "type" set to "privacy"; TermsSpan passes "terms" instead.
 */
package signup

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import `in`.quaralix.prep.ui.component.register.SignUpActivity
import `in`.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity

class PrivacySpan(
    private val activity: SignUpActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(activity, TermsAndPrivacyActivity::class.java)
                .putExtra("type", "privacy")
        )
    }
}
