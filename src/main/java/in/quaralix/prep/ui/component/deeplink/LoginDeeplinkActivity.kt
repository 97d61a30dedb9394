/*
 * Handles deep links in the login flow. A logged-out user is sent to LoginActivity. A logged-in
 * user with a home link, matched by a case-insensitive prefix, goes to HomeActivity. Any exception
 * shows a toast and finishes the activity.
 */
package `in`.quaralix.prep.ui.component.deeplink

import android.content.Intent
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import activity.HiltLoginDeeplinkActivity
import app.ui.binding.DeeplinkActivityBinding
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import app.ui.AppHelper

class LoginDeeplinkActivity : HiltLoginDeeplinkActivity<DeepLinkViewModel>() {

    override fun inflateBinding(): ViewBinding {
        return DeeplinkActivityBinding.inflate(layoutInflater)
    }

    override fun handleDeepLink() {

        try {

            val appHelper = AppHelper.getInstance()
            val isLoggedIn =
                appHelper?.isLoggedIn(applicationContext) == true


            // A null AppHelper counts as logged out, and the link is not forwarded to
            // LoginActivity.
            if(!isLoggedIn){
                val intent = Intent(applicationContext, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
            else{
                // Only the home prefix is routed here.
                if(intent?.data?.toString()?.startsWith("prephub://home/home", true) == true){
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }


            }

        }
        catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_LONG)
                .show()
            finish()

        }


    }

    override fun viewModelClass(): Class<DeepLinkViewModel> {
        return DeepLinkViewModel::class.java
    }

    /**
     * Nothing is observed here: this screen starts no request and posts no message.
     */
    override fun bindObservers() {

    }

}
