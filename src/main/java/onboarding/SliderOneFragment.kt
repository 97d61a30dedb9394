/*
 * Fragment for one onboarding slide that builds its view binding by hand and later fills it from
 * the argument bundle. inflateBinding looks up three children in a fixed order and throws on the
 * first absent one. setupListeners then reads the result back through binding and casts it to
 * FragmentSliderOneBinding, so both methods must agree on that type.
 */
package onboarding

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentSliderOneBinding
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R

/*
 * Onboarding slide whose image and texts depend on the "slider_position" argument.
 */
class SliderOneFragment : BaseHiltFragment() {

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * Starts true and can be set only inside this class, and nothing here reassigns it.
     */
    var skipAllowed: Boolean = true
        private set

    /**
     * While skipAllowed stays true, this answers the base class's question with true, so the
     * fragment asks to share the activity's LoginViewModel.
     */
    override fun shouldShareActivityViewModel(): Boolean = skipAllowed

    // Inflates the slide layout and binds its views, failing on the first missing one.
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_slider_one, null, false)
        // The root must be a RelativeLayout, or this cast throws ClassCastException; it is passed
        // twice below, once as the binding root and once as the layout field.
        val layout = view as RelativeLayout
        // Holds the ID currently being looked up, so the exception names the first absent view in
        // the order subtext, title, image.
        var missingId = R.id.intro_subtext
        val introSubtext = ViewBindings.findChildViewById(view, R.id.intro_subtext) as TextView?
        if (introSubtext != null) {
            missingId = R.id.intro_txt
            val introTxt = ViewBindings.findChildViewById(view, R.id.intro_txt) as TextView?
            if (introTxt != null) {
                missingId = R.id.slider_image
                val sliderImage = ViewBindings.findChildViewById(view, R.id.slider_image) as ImageView?
                if (sliderImage != null) {
                    return FragmentSliderOneBinding(layout, layout, introSubtext, introTxt, sliderImage)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {

    }

    override fun setupListeners() {
        // With no arguments bundle nothing is set, and the views keep their inflated content.
        arguments?.let {
            // A missing position reads as 0. Any value other than 0, 1 or 2 leaves background and
            // texts as inflated.
            when (it.getInt("slider_position", 0)) {
                0 -> {
                    (binding as FragmentSliderOneBinding).layout.setBackgroundResource(R.drawable.ic_slide_one)
                    (binding as FragmentSliderOneBinding).introTxt.setText(R.string.title_slide_one)
                    (binding as FragmentSliderOneBinding).introSubtext.setText(R.string.desc_slide_one)
                }

                1 -> {
                    (binding as FragmentSliderOneBinding).layout.setBackgroundResource(R.drawable.ic_slide_two)
                    (binding as FragmentSliderOneBinding).introTxt.setText(R.string.title_slide_two)
                    (binding as FragmentSliderOneBinding).introSubtext.setText(R.string.desc_slide_two)
                }

                2 -> {
                    (binding as FragmentSliderOneBinding).layout.setBackgroundResource(R.drawable.ic_slide_three)
                    (binding as FragmentSliderOneBinding).introTxt.setText(R.string.title_slide_three)
                    (binding as FragmentSliderOneBinding).introSubtext.setText(R.string.desc_slide_three)
                }
            }
        }
    }
}
