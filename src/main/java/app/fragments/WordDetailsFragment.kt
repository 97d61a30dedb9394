/*
 * Displays one entry of an in-memory data set held by the LargeDataHandler singleton.
 * inflateBinding builds the view binding by hand from a layout and fails fast if any of its five
 * text views is missing. setupListeners then reads the entry at the "position" argument and fills
 * the two title views and the meaning view, URL-decoding and HTML-parsing two of the fields.
 * onResume logs a screen view when an analytics tracker is available.
 */
package app.fragments

import android.os.Build
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics2.AnalyticsTracker
import androidx.viewbinding.ViewBindings
import app.ui.binding.WordDetailsBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.basicassert.BasicAssertViewModel
import `in`.quaralix.regulatory.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class WordDetailsFragment : BaseHiltFragment<WordDetailsBinding, BasicAssertViewModel>() {
    override fun getViewModelClass(): Class<BasicAssertViewModel> = BasicAssertViewModel::class.java

    /**
     * Looks up each child view in turn, nesting each lookup under the previous success, so the
     * first missing view ends the chain; the root view must be a LinearLayout or the cast throws a
     * ClassCastException.
     */
    override fun inflateBinding(): WordDetailsBinding {
        val view = layoutInflater.inflate(R.layout.wordlist_details, null, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.title
        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
        if (title != null) {
            id = R.id.title1
            val title1 = ViewBindings.findChildViewById(view, R.id.title1) as TextView?
            if (title1 != null) {
                id = R.id.wordmeaning
                val wordmeaning = ViewBindings.findChildViewById(view, R.id.wordmeaning) as TextView?
                if (wordmeaning != null) {
                    id = R.id.wordmeaning1
                    val wordmeaning1 = ViewBindings.findChildViewById(view, R.id.wordmeaning1) as TextView?
                    if (wordmeaning1 != null) {
                        id = R.id.wordusage
                        val wordusage = ViewBindings.findChildViewById(view, R.id.wordusage) as TextView?
                        if (wordusage != null) {
                            return WordDetailsBinding(
                                view as LinearLayout, title, title1, wordmeaning, wordmeaning1, wordusage
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id, so a
        // missing wordmeaning1 is reported by its own resource name rather than by a later view's.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        val tracker = AnalyticsTracker.getInstance()
        // When getInstance returns null, no screen view is logged.
        if (null != tracker) {
            tracker.logScreenView(requireActivity(), requireActivity(), "WorldList_Page", "", "")
        }

    }

    /**
     * Returns the mutable enabled flag, which starts as true.
     */
    override fun shouldShareActivityViewModel(): Boolean {
        return enabled
    }

    override fun initViews() {

    }

    override fun setupListeners() {
        // Without a loaded data set there is nothing to show, so the hosting activity is closed
        // instead of the views being filled.
        if (null == LargeDataHandler.getInstance()?.assertBaseModel) {
            requireActivity().finish()
        } else {
            val dataSet = LargeDataHandler.getInstance()?.assertBaseModel
            if (null != dataSet) {
                // Each entry is a list: element 0 is shown as is, and elements 1 and 2 are
                // URL-decoded and then parsed as HTML. A missing "position" argument reads as 0,
                // and requireArguments throws when the fragment has no arguments.
                binding.title.text = ((dataSet[requireArguments().getInt("position")]) as ArrayList<*>)[0] as CharSequence?
                try {
                    // Html.fromHtml with a flags argument exists from API 24, and older versions
                    // use the single-argument overload. URLDecoder turns "a%20b+c" into "a b c"
                    // before the markup is parsed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.title1.text = Html.fromHtml(
                            URLDecoder.decode(
                                ((dataSet[requireArguments().getInt("position")]) as ArrayList<*>)[1] as String?, "UTF-8"
                            ), Html.FROM_HTML_MODE_LEGACY
                        )
                        binding.wordmeaning.text = Html.fromHtml(
                            URLDecoder.decode(
                                ((dataSet[requireArguments().getInt("position")]) as ArrayList<*>)[2] as String?, "UTF-8"
                            ), Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        binding.title1.text = Html.fromHtml(
                            URLDecoder.decode(
                                ((dataSet[requireArguments().getInt("position")]) as ArrayList<*>)[1] as String?, "UTF-8"
                            ))
                        binding.wordmeaning.text = Html.fromHtml(
                            URLDecoder.decode(
                                ((dataSet[requireArguments().getInt("position")]) as ArrayList<*>)[2] as String?, "UTF-8"
                            ))
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
    }

    var enabled = true

}
