/*
 * Handles a click in one of two modes, chosen by the type given at construction. With type 0, the
 * host is treated as EbookDownloadsActivity. If a network connection is up, it asks the host to
 * fetch the ebook listing from the intent's "url" extra, or from a fixed address when that extra
 * is absent. With any other type, the host is treated as LoginActivity, which opens SignUpActivity
 * and then closes itself.
 */
package app.ebook2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import app.base2.BaseActivity
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.register.SignUpActivity

class ActionClickListener(val target: BaseActivity<*, *>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val target = target as EbookDownloadsActivity
                try {
                    val cm =
                        target.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo = cm.activeNetworkInfo
                    // When there is no active network, no fetch is started and nothing else
                    // happens on the click.
                    if (netInfo != null && netInfo.isConnected) {
                        if (target.intent.extras != null && target.intent.extras!!
                                .containsKey("url")
                        ) {
                            target.fetchEbooks(false, target.intent.extras!!.getString("url"))
                        } else {
                            target.fetchEbooks(
                                false,
                                "https://ebooks.example/banking/android/freeebooksv2.cgi"
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while checking connectivity or reading the extras is only
                    // logged, and the click then has no effect.
                    e.printStackTrace()
                }
            }
            else -> {
                val target = target as LoginActivity
                target.startActivity(
                    Intent(
                        target, SignUpActivity::class.java
                    )
                )
                // finish() removes the login screen from the back stack, so pressing back from
                // sign-up does not return to it.
                target.finish()
            }
        }
    }
}
