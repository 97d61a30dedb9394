/*
 * Shows a static About screen. inflateBinding builds a ScrollableToolbarBinding by hand from
 * activity_about. setupViews then tints the navigation icon, installs the toolbar as the action
 * bar, and sets the title and back button. setupHome gives the subtitle text a click listener.
 * setupViews and setupHome both read binding, so they rely on inflateBinding having run first.
 * observeViewModel is empty, so the HomeViewModel named by getViewModelClass puts nothing on this
 * screen.
 */
package `in`.quaralix.prep.ui.component.about

import app.ui.activity2.ActivityClickListener
import app.ui.activity2.InjectableActivity
import app.ui.activity2.NoOpClickListener
import android.graphics.PorterDuff
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ScrollableToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import `in`.quaralix.regulatory.R

class AboutActivity : InjectableActivity<ScrollableToolbarBinding, HomeViewModel>() {
    override fun setupViews() {
        val icon = resources.getDrawable(R.drawable.icon_toolbar)
        // SRC_ATOP keeps the icon's alpha shape and paints only its opaque pixels black80, so the
        // icon ends up that colour whatever colour it was drawn in.
        icon.setColorFilter(
            resources.getColor(R.color.black80),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.navigationIcon = icon
        // The toolbar becomes the action bar before setTitle runs, so the About title is shown on
        // this toolbar.
        setSupportActionBar(binding.toolbar)

        val prefs = applicationContext as App

        setTitle(R.string.about_us)
        setBackButtonEnabled(true)
        // Set last, so this is the navigation listener the toolbar keeps.
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 0))
    }

    override fun setupHome() {
        binding.subtitleText.setOnClickListener(NoOpClickListener.instance)
    }

    override fun observeViewModel() {

    }

    /**
     * Each required child is looked up in a fixed order. The first missing one leaves run early
     * while id still names it, so the exception below reports exactly that view.
     */
    override fun inflateBinding(): ScrollableToolbarBinding {
        // Inflated with no parent, so the root comes back detached and its layout params are not
        // applied here.
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)
        // Id of the view being looked up; reported when that view is missing
        var id = R.id.abt_toolbar
        // return@run leaves only this block and falls through to the throw. The return at its end
        // returns from inflateBinding itself, because run is inline.
        run {
            val toolbar = ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = R.id.appbar
            val appbar = ViewBindings.findChildViewById(view, id) as AppBarLayout? ?: return@run
            id = R.id.tv_contact_address
            val tvContactAddress = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_contact_email
            val tvContactEmail = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_contact_heading
            val tvContactHeading = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_contact_phone
            val tvContactPhone = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_copyright
            val tvCopyright = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_website
            val tvWebsite = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_what_heading
            val tvWhatHeading = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_what_text
            val tvWhatText = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_who_heading
            val tvWhoHeading = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_who_text
            val tvWhoText = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_why_us_heading
            val tvWhyUsHeading = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_why_us_text
            val tvWhyUsText = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.view_divider
            // The dividers are only needed as plain Views, so no cast is made.
            val viewDivider = ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
            id = R.id.view_divider2
            val viewDivider2 = ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
            // The layout's root must be a ScrollView; any other root type fails this cast with
            // ClassCastException.
            return ScrollableToolbarBinding(
                view as ScrollView, toolbar, appbar, tvContactAddress, tvContactEmail,
                tvContactHeading, tvContactPhone, tvCopyright, tvWebsite, tvWhatHeading,
                tvWhatText, tvWhoHeading, tvWhoText, tvWhyUsHeading, tvWhyUsText,
                viewDivider, viewDivider2
            )
        }
        // getResourceName gives the id as package:id/name, for example a name ending in
        // id/tv_website when that text view is absent.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }
}
