/*
 * Shows the details for one tapped word: the title comes from the word extra, and a
 * WordCloudFragment is placed in the container with the URL and month taken from the intent.
 * readIntentExtras sets the title and then loads the fragment. The toolbar's refresh item loads a
 * fresh fragment when the network is reported available.
 */
package `in`.quaralix.prep.ui.component.wordcloud

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.AppBarTitleBinding
import app.ui.binding.FrameContentBinding
import app.ui.fragment.WordCloudFragment
import app.ui.BannerUtils
import app.wordcloud.HiltWordCloudDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.regulatory.R

@AndroidEntryPoint
class WordCloudDetailsActivity : HiltWordCloudDetailsActivity<FrameContentBinding, WordCloudViewModel>() {

    override fun getViewModelClass(): Class<WordCloudViewModel> = WordCloudViewModel::class.java

    // Looks up every required child view; throws if one is missing from the layout
    override fun inflateBinding(): FrameContentBinding {
        val view = layoutInflater.inflate(R.layout.activity_word_cloud_details, null, false)
        // missingId is updated before each lookup, so the exception names the first absent view.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as FrameLayout?
        if (container != null) {
            missingId = R.id.toolbar_layout
            val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar_layout)
            if (toolbarView != null) {
                val content = AppBarTitleBinding.bind(toolbarView)
                // The root is cast to RelativeLayout, so any other root type fails here.
                return FrameContentBinding(view as RelativeLayout, container, content)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun observeViewModel() {}

    override fun onPostCreateHook(savedInstanceState: Bundle?) {}

    override fun readIntentExtras() {
        val clickWord = intent.extras?.getString("word_cloud_click_word")
        if (clickWord.isNullOrBlank())
            binding.content.title.text = "Word Cloud"
        else binding.content.title.text = clickWord
        // The fragment is loaded after the title, with or without a word extra.
        loadDetailsFragment()
    }

    override fun setupViews() {
        // The toolbar becomes the action bar so the refresh menu created below appears on it.
        setSupportActionBar(binding.content.toolbar)
        binding.content.backButton.setOnClickListener { finish() }
    }

    private fun loadDetailsFragment() {
        intent.extras?.getString("word_cloud_click_url")?.let {
            // Only URLs starting with "http" load a fragment; otherwise the container stays empty.
            if (it.isNotBlank() && it.startsWith("http")) {
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // The month extra is passed through as is and may be null.
                val word = intent.extras?.getString("word_cloud_click_month")

                val fragment = WordCloudFragment()
                val bundle = Bundle()
                bundle.putString("word_cloud_click_url", it)
                bundle.putString("word_cloud_click_month", word)

                fragment.arguments = bundle

                // replace swaps out any earlier fragment, so a refresh does not stack copies. The
                // transaction is not added to the back stack, so back finishes the activity.
                fragmentTransaction.replace(R.id.container, fragment)
                fragmentTransaction.commit()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            try {
                // The fragment reloads only when BannerUtils reports a network; otherwise, or on
                // an exception, the item falls through to super.
                if (BannerUtils.isNetworkAvailable(applicationContext)) {
                    loadDetailsFragment()
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
