/*
 * One click listener serves two screens, chosen by mode. Mode 0 closes an ArticlesActivity through
 * finishOrGoHome. Any other value copies the referral code of a ReferralActivity to the clipboard
 * once, relabels the button "Copied" and shows a toast.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.base2.BaseActivity
import databinding.ActivityReferralBinding
import `in`.quaralix.prep.skholar.ui.component.articles.ArticlesActivity
import `in`.quaralix.prep.ui.component.referral.ReferralActivity

class ActionClickListener(val target: BaseActivity<*, *>, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                // The cast throws ClassCastException if target is not the activity that matches
                // mode.
                val act = target as ArticlesActivity
                act.finishOrGoHome()
            }
            else -> {
                val act = target as ReferralActivity
                var copyText = (act.binding as ActivityReferralBinding).copyReferralBtn.text.toString()
                // Only copy when the shown code is non-empty and it was not copied before
                if (!copyText.trim { it <= ' ' }.equals("", ignoreCase = true) && !act.copied) {
                    val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip holds act.copyText, not the button text that was checked above.
                    val clip = ClipData.newPlainText("Referral Code", act.copyText)
                    clipboard.setPrimaryClip(clip)
                    // The copied flag is what stops repeat copies, because the button text
                    // "Copied" would itself pass the non-empty check.
                    act.copied = true
                    (act.binding as ActivityReferralBinding).copyReferralBtn.text = "Copied"
                    Toast.makeText(
                        act.activityContext,
                        "Referral code copied",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }
}
