package `in`.quaralix.prep.ui.component.appupdate

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import app.ui.update.UpdateBaseActivity
import app.ui.update.UpdateClickListener
import `in`.quaralix.regulatory.R

/**
 * Shown by HomeActivity when the home model says forceUpdate == 1. It only offers the store page
 * of this app (UpdateClickListener kind 0); there is no way past it inside the app.
 */
class UpdateActivity : UpdateBaseActivity<ViewBinding, UpdateViewModel>() {

    override fun getViewModelClass(): Class<UpdateViewModel> = UpdateViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val root: View = layoutInflater.inflate(R.layout.activity_update, null, false)
        return ViewBinding { root }
    }

    override fun initViews() {
        binding.root.findViewById<Button>(R.id.btn_update)?.setOnClickListener(UpdateClickListener(this, 0))
    }
}
