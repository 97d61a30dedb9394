package `in`.quaralix.prep.ui.component.appupdate

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import app.ui.update.PlayStoreUpdateBaseActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import `in`.quaralix.regulatory.R

/**
 * The update screen that goes through Play: when Play reports an update that may be installed
 * at once, its immediate update flow starts (request code 781, as QuaralixUpdateManager uses);
 * otherwise (no update, or Play unreachable) the button opens this app's store page.
 */
class PlayStoreUpdateActivity : PlayStoreUpdateBaseActivity<ViewBinding, UpdateViewModel>() {

    override fun getViewModelClass(): Class<UpdateViewModel> = UpdateViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val root: View = layoutInflater.inflate(R.layout.activity_update, null, false)
        return ViewBinding { root }
    }

    override fun initViews() {
        binding.root.findViewById<Button>(R.id.btn_update)?.setOnClickListener { openStorePage() }
        try {
            val manager = AppUpdateManagerFactory.create(applicationContext)
            manager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    try {
                        manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, 781)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openStorePage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
