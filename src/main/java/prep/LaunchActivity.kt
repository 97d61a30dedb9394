/*
 * Chooses the first screen at launch: users flagged as logged in go to HomeActivity, others to
 * SliderActivity. A launch whose extras carry a marker key, from a user AppHelper reports as
 * logged in, is instead turned into a JSON payload for PushNavigator.
 */
package prep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.slider.SliderActivity
import `in`.quaralix.regulatory.R
import notification.PushNavigator
import org.json.JSONException
import org.json.JSONObject
import app.ui.AppHelper

class LaunchActivity : AppCompatActivity() {
    fun openNextScreen() {
        // A launcher start when the task already holds other activities just finishes, so the
        // existing task stays in front.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }
        val sharedPref = applicationContext.getSharedPreferences(
            "oliveboardpref",
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        val isLoggedIn = sharedPref.getBoolean("IsLoggedIn", false)
        if (isLoggedIn) {
            startActivity(Intent(this@LaunchActivity, HomeActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@LaunchActivity, SliderActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the window.
        setTheme(R.style.SplashTheme)
        super.onCreate(savedInstanceState)

        if (intent == null || intent.extras == null) {
            openNextScreen()
            return
        }
        try {
            val intentExtras = intent.extras!!
            val payload = JSONObject()
            // Each extra is wrapped as a JSON value; keys whose values fail are skipped.
            for (key in intentExtras.keySet()) {
                try {
                    payload.put(key, JSONObject.wrap(intentExtras[key]))
                } catch (_: JSONException) {
                }
            }

            if (!AppHelper.getInstance()!!.isLoggedIn(applicationContext) || !payload.has("ob_clevertaps")) {
                openNextScreen()
                return
            }

            try {
                PushNavigator().navigateFromPayload(payload, this)
            } catch (_: Exception) {
            }
            // The activity finishes even if navigation throws.
            finish()
        } catch (_: Exception) {
            openNextScreen()
        }
    }
}
