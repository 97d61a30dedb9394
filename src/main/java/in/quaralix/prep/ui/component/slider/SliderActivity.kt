/*
 * Onboarding screen that shows the intro slides with a page indicator and asks for coarse location
 * access on API 23 and later. Three request codes connect the flows. The location code goes with
 * the system prompt. The permission code's result drives the retry and settings dialogs. The
 * settings code makes the location check run again once the user returns. Dialog styling follows
 * the stored night-mode flag.
 */
package `in`.quaralix.prep.ui.component.slider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.quiz2.ClickDispatcher
import app.quiz2.ReadMoreClickListener
import app.slider.SliderPagerAdapter
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.databinding.ActivitySliderBinding
import onboarding.BaseSliderActivity
import onboarding.ForcedDenyListener
import onboarding.OpenSettingsListener
import onboarding.PermissionDeniedListener
import onboarding.RequestPermissionListener

class SliderActivity : BaseSliderActivity() {

    /**
     * Results arriving with this code go through the per-permission loop in
     * onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 1
    /**
     * Sent with the system location prompt; its result lands in the last branch of
     * onRequestPermissionsResult.
     */
    val LOCATION_REQUEST_CODE = 123
    /**
     * An activity result carrying this code makes onActivityResult run the location check again.
     */
    val SETTING_REQUEST_CODE = 168

    /** The codes under the names the permission dialogs' listeners (onboarding/) read. */
    @JvmField
    val phoneStateRequestCode = PERMISSION_REQUEST_CODE
    @JvmField
    val settingsRequestCode = SETTING_REQUEST_CODE

    /** After "Don't show again" the onboarding goes on to login, as "Skip login" does. */
    fun openNextScreen() = ClickDispatcher(this, 2).onClick(binding.root)

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun setupObservers() {
    }

    override fun inflateBinding(): ViewBinding = ActivitySliderBinding.inflate(layoutInflater, null, false)

    override fun initViews() {
        (binding as ActivitySliderBinding).pager.adapter = SliderPagerAdapter(this)
        (binding as ActivitySliderBinding).indicator.setViewPager((binding as ActivitySliderBinding).pager)

        // Greater than LOLLIPOP_MR1 means API 23 or higher, the same bound
        // requestLocationPermission checks itself.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestLocationPermission()
        }

        (binding as ActivitySliderBinding).btnSkipLogin.setOnClickListener(ClickDispatcher(this, 2))
        (binding as ActivitySliderBinding).btnSkipRegister.setOnClickListener(ReadMoreClickListener(this, 2))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun setupWindow() {
       // Passing the same value as flags and mask changes only the translucent-status bit and
       // leaves other window flags untouched.
       val flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
       window.setFlags(flag, flag)
    }

    fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // The rationale check is false before the first ask and after "Don't ask again",
                // and true after a plain denial, so after a plain denial this method requests
                // nothing.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * The dialog can't be cancelled by Back or an outside tap, so the user must pick the settings
     * button or "Don't show again"; the denied flag goes to the settings listener.
     */
    fun showPermissionDialog(context: AppCompatActivity, denied: Boolean, title: String, buttonName: String) {
        val sharedPreferences = context.getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()
        // A missing flag reads as false, which selects the day style.
        val nightMode = sharedPreferences.getBoolean("nightmode", false)

        val builder: androidx.appcompat.app.AlertDialog.Builder
        builder = if (!nightMode) {
            androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyDialogStyle)
        } else {
            androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyDialogStyleNightMode)
        }

        builder.setTitle("Permissions Required").setMessage(title)
            .setPositiveButton(buttonName, OpenSettingsListener(denied, this))
            .setNegativeButton("Don't show again", PermissionDeniedListener(context, this)).setCancelable(false).create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Permission state may have changed in settings, so the check runs again under the rules
        // in requestLocationPermission.
        if (requestCode == SETTING_REQUEST_CODE) {
            requestLocationPermission()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (permission in permissions) {
                // True means a denial without "Don't ask again", so a dialog offers to retry the
                // request or accept the denial.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //denied
                    val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                    sharedPreferences.edit()
                    val nightMode = sharedPreferences.getBoolean("nightmode", false)

                    val builder: androidx.appcompat.app.AlertDialog.Builder
                    builder = if (!nightMode) {
                        androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyDialogStyle)
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder(this, R.style.MyDialogStyleNightMode)
                    }
                    builder.setTitle("Permissions Required").setMessage("Without this permission the app is unable to send you new test updates and other features. Are you sure to deny this permission?").setPositiveButton("RE-TRY", RequestPermissionListener(this)).setNegativeButton("I'M SURE", ForcedDenyListener(this, this)).setCancelable(false).create().show()

                } else {

                    // No rationale plus granted means this permission went through, so the flow
                    // moves on to the location prompt.
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        requestLocationPermission()
                    } else {
                        //forcefully denied
                        val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                        sharedPreferences.edit()
                        // An absent value reads as 0, which is not -1, so the settings dialog
                        // shows; only a stored -1 suppresses it.
                        val denied = sharedPreferences.getInt("PhoneDeniedPermission", 0)
                        if (denied != -1) {
                            val editor = getSharedPreferences("oliveboardpref", 0).edit()
                            editor.putInt("PhonePermission", -1)
                            editor.commit()
                            showPermissionDialog(this, true, "You have forcefully denied some of the required permissions for the app. If you want to enable it please open settings, go to permissions and allow them.", "Settings")
                        }
                    }
                }
            }
        } else if (requestCode == LOCATION_REQUEST_CODE) {
            // The array is empty when the request was interrupted, so index 0 is read only when a
            // result exists.
            if (grantResults.size > 0) {
                val permissionResult = grantResults[0]
            }
        }
    }
}
