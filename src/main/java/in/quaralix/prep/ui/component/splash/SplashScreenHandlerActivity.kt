/*
 * Entry activity that chooses the first screen from the stored token and then closes. All its work
 * happens in initViews. A missing helper instance, a null token or an empty token leads to the
 * onboarding slider. Any other token leads to home.
 */
package `in`.quaralix.prep.ui.component.splash

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.activity.inject.HiltActivity
import app.ui.AppHelper
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.prep.ui.component.slider.SliderActivity
import `in`.quaralix.regulatory.databinding.DummyActivityBinding

/**
 * Launcher that opens the slider when no token is stored, otherwise the home screen.
 */
class SplashScreenHandlerActivity: HiltActivity() {

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun onCreateExtras(bundle: Bundle?) {
    }

    override fun setupObservers() {
    }

    override fun inflateBinding(): ViewBinding = DummyActivityBinding.inflate(layoutInflater, null, false)

    override fun initViews() {
        val helper = AppHelper.getInstance()
        val token = helper?.getToken(applicationContext)
        
        val intent = if (token == null || token.isEmpty()) {
            Intent(this, SliderActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java)
        }
        
        startActivity(intent)
        // Finishing takes this activity off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
