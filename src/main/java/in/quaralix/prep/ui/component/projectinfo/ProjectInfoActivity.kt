/*
 * Supplies the info screen's layout and view model type to the base project-info activity. The
 * home, view setup and observation hooks are left empty, so the screen shows only what its layout
 * holds. inflateBinding builds the binding by hand and fails at once if the one required text view
 * is absent.
 */
package `in`.quaralix.prep.ui.component.projectinfo

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.InfoActivityBinding
import app.projectinfo.BaseProjectInfoActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R

class ProjectInfoActivity : BaseProjectInfoActivity() {

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java;
    }

    override fun setupHome() {

    }

    override fun setupViews() {

    }

    override fun observeViewModel() {

    }

    override fun inflateBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.info_activity, null, false)
        val infoText = ViewBindings.findChildViewById<TextView>(view, R.id.infotxt)
        if (infoText == null) {
            val resourceName = view.resources.getResourceName(R.id.infotxt)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return InfoActivityBinding(view as ConstraintLayout, infoText);
    }

}
