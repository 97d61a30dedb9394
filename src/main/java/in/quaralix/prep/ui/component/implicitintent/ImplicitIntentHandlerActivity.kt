package `in`.quaralix.prep.ui.component.implicitintent

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.implicitintent.BaseInjectableActivity
import app.ui.binding.EmptyViewBinding2
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel

/**
 * Common class to handle
 * [Implicit Intent] - Notifications Deep Links
 *
 */
class ImplicitIntentHandlerActivity : BaseInjectableActivity() {

    /**
     * Becomes true once a link has been launched, and is written to and read back from the saved
     * state under the key "isAlreadyCame".
     */
    private var isAlreadyHandled = false

    override fun inflateBinding() = EmptyViewBinding2.inflate(layoutInflater)
    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * If other activities sit below this one in the task, finishing returns to them; as task root
     * with extras it starts HomeActivity first so the task is not left empty; as task root without
     * extras it just finishes. Any exception also ends in finish.
     */
    fun openHomeOrFinish(){
        try{
            if (!isTaskRoot) {
                finish()
            } else {
                if (intent.extras != null) {
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        openHomeOrFinish()
    }

    override fun setupHome() {
    }

    override fun setupViews() {
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the flag after recreation so a link that was already opened is not launched a
        // second time.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("isAlreadyCame")) {
                isAlreadyHandled = savedInstanceState.getBoolean("isAlreadyCame")
                if (isAlreadyHandled) {
                    openHomeOrFinish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back from the launched link, the flag is already set, so this resume
        // leaves the activity instead of repeating the launch.
        if (isAlreadyHandled) {
            openHomeOrFinish()
        } else {
            if (intent.extras != null) {
                // The URL key is checked first, so when both keys are present only its value is
                // opened.
                if (intent.extras!!.containsKey("com.url.one_signal")) {
                    val url = intent.extras!!.getString("com.url.one_signal")
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    isAlreadyHandled = true
                } else if (intent.extras!!.containsKey("com.external.one_signal")) {
                    try {
                        if (intent.extras!!.getString("com.external.one_signal")!!.startsWith("fb://")) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            var url = this.intent.extras!!.getString("com.external.one_signal")
                            try {
                                url = url!!.replace("fb://", "")
                                // getPackageInfo throws NameNotFoundException when that package is
                                // not installed; it is caught, and the stripped URL is used
                                // without a prefix.
                                val packageInfo = applicationContext.packageManager.getPackageInfo("com.facebook.katana", 0)
                                val versionNumber = packageInfo.versionCode
                                if (versionNumber >= 3002850) {
                                    url = "fb://facewebmodal/f?href=$url"
                                }
                            } catch (ignored: PackageManager.NameNotFoundException) {
                            }

                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this.intent.extras!!.getString("com.external.one_signal")))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // Finds the activity that would handle the link by default, so the
                            // code can check whether it belongs to this app.
                            val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                            // Avoid resolving back to this app; open the default browser instead
                            if (resolveInfo!!.activityInfo.packageName == packageName) {
                                // A bare https URI is resolved only to learn which app is the
                                // default browser.
                                val launchBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                                val defaultBrowserResolveInfo = packageManager.resolveActivity(launchBrowserIntent, PackageManager.MATCH_DEFAULT_ONLY)
                                // Setting an explicit component sends the link to that browser and
                                // bypasses the app's own filter.
                                intent.component = ComponentName(
                                    defaultBrowserResolveInfo!!.activityInfo.applicationInfo.packageName,
                                    defaultBrowserResolveInfo.activityInfo.name
                                )
                            }
                            startActivity(intent)
                        }
                    } catch (exce: Exception) {
                        // A failure here, such as a null extra or an unresolvable intent, is only
                        // printed; the flag below is still set, so this branch counts as handled
                        // even when nothing opened.
                        exce.printStackTrace()
                    }
                    isAlreadyHandled = true
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or the flag is lost on recreation.
        outState.putBoolean("isAlreadyCame", isAlreadyHandled)
    }
}
