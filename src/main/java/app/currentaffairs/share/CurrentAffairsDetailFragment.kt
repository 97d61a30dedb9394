/*
 * Shows one current-affairs article card. The card is looked up in LargeDataHandler by the "key"
 * and "position" arguments and fills in the image, headline, body, did-you-know text and an
 * "n/total" counter. Sharing is a round trip: shareCardImage launches viewModel.shareDataFetch
 * tagged with key+position, and the resulting Uri comes back through shareUriData. handleShareData
 * only acts while the fragment is visible and awaitingShare is true, and it checks the tag before
 * shareImage opens the chooser. The view model may be shared with the activity, so several cards
 * can receive the same result, and the tag picks the one that asked.
 */
package app.currentaffairs.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.ui.binding.CurrentAffairsCardBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import app.ads.observe
import java.net.URLDecoder

class CurrentAffairsDetailFragment : BaseFragment<CurrentAffairsCardBinding, CurrentAffairsViewModel>() {
    var rootView: View? = null
    /**
     * Gates handleShareData: results are ignored unless this is true, and shareImage sets it back
     * to false.
     */
    var awaitingShare = false
    var showToolbar = true
    override fun inflateBinding() = CurrentAffairsCardBinding.inflate(layoutInflater)

    /**
     * When showToolbar is true, the view model is the activity's, so share results reach every
     * card observing it.
     */
    public override fun shouldShareActivityViewModel(): Boolean {
        return showToolbar
    }

    public override fun getViewModelClass(): Class<CurrentAffairsViewModel> {
        return CurrentAffairsViewModel::class.java
    }

    public override fun setupListeners() {
        // A null list, for example an unknown key, leaves the whole card unfilled and with no
        // share listener.
        val currentAffairsList = LargeDataHandler.getInstance()
                ?.getCurrentAffairs(arguments?.getString("key"))
        if (currentAffairsList != null) {
            // Bundle.getInt returns 0 for a missing key, so id is null only when there are no
            // arguments; an id beyond the list throws.
            val id = arguments?.getInt("position")
            if (id != null) {
                val currentAffairsItem = currentAffairsList[id]
                val imageUrl = currentAffairsItem.imageUrl
                if (imageUrl != null && context != null) {
                    // A missing "nightmode" flag in "ob_nightmodepref" selects the day
                    // placeholders, which are used both while loading and on error.
                    val pref = requireContext().getSharedPreferences("ob_nightmodepref", Context.MODE_PRIVATE)
                    pref.edit()
                    if (!pref.getBoolean("nightmode", false)) {
                        Glide.with(requireContext())
                                .asDrawable()
                                .load(imageUrl)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(binding.imageView)
                    } else {
                        Glide.with(requireContext())
                                .asDrawable()
                                .load(imageUrl)
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(binding.imageView)
                    }
                }
                currentAffairsItem.content?.let {
                    // If decodeHtml returns null, the view gets null text.
                    binding.detailsText.text = decodeHtml(it)
                }
                // The did-you-know content is written into dateText, and both views are hidden
                // together when it is blank.
                if (currentAffairsItem.didYouKnow.isNullOrBlank()) {
                    binding.didYouKnowText.visibility = View.GONE
                    binding.dateText.visibility = View.GONE
                } else {
                    binding.didYouKnowText.visibility = View.VISIBLE
                    binding.dateText.visibility = View.VISIBLE
                    currentAffairsItem.didYouKnow?.let {
                        binding.dateText.text = decodeHtml(it)
                    }
                }
                currentAffairsItem.headline?.let {
                    binding.titleText.text = decodeHtml(it)
                }

                val position = arguments?.getInt("position")
                if (position != null) {
                    val totalArticle = arguments?.getInt("listSize")
                    if (totalArticle != null) {
                        // For example, position 2 with listSize 10 gives "3/10": "3" is coloured
                        // and scaled by 1.2, and "/10" is scaled by 0.9.
                        val spanSize = (position + 1).toString()
                        val textSpan = SpannableString("$spanSize/$totalArticle")
                        val pref = requireContext().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        pref.edit()
                        if (!pref.getBoolean("nightmode", false)) {
                            textSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.const_black)),
                                    0, spanSize.length, 0)
                        } else {
                            textSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.const_white)),
                                    0, spanSize.length, 0)
                        }
                        textSpan.setSpan(RelativeSizeSpan(1.2f), 0, spanSize.length, 0)
                        try {
                            textSpan.setSpan(RelativeSizeSpan(0.9f), spanSize.length, textSpan.length, 0)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            textSpan.setSpan(RelativeSizeSpan(0.9f), spanSize.length, spanSize.length + 1, 0)
                        }
                        binding.totalArticleText.text = textSpan
                    }
                }
                // The share tap is handled by ShareClickListener, which is given this fragment and
                // the current item.
                binding.shareLayout.setOnClickListener(ShareClickListener(this, currentAffairsItem))
            }
        }
    }

    public override fun setupObservers() {
        observe(viewModel.shareUriData, ::handleShareData)
    }

    private fun handleShareData(resource: Resource<Uri>) {
        try {
            // Every branch below is skipped while the fragment is hidden or no share was
            // requested, so results aimed at an idle card do nothing.
            if (isVisible && awaitingShare) {
                when (resource) {
                    is Resource.LoadingInstance -> {
                        arguments?.getString("key")?.let { key ->
                            arguments?.getInt("position")?.let { position ->
                                resource.instanceIdentifier.equals(key + position)
                            }
                        }
                    }
                    is Resource.SuccessInstance -> {
                        // The progress dialog is closed for any SuccessInstance that passes the
                        // gate, before the tag is compared.
                        dismissProgressDialog()
                        arguments?.getString("key")?.let { key ->
                            arguments?.getInt("position")?.let { position ->
                                // Only the card whose key matches the request shares the image
                                if (resource.instanceIdentifier.equals(key + position)) {
                                    resource.data?.let { shareImage(it) }
                                }
                            }
                        }
                    }
                    is Resource.DataError -> dismissProgressDialog()
                    is Resource.Loading -> {}
                    is Resource.Success -> {}
                    is Resource.DataErrorInstance -> dismissProgressDialog()
                }
            }
        } catch (ex: Exception) {
            // Any exception while handling a result is printed and dropped, so the stream keeps
            // delivering later values.
            ex.printStackTrace()
        }
    }

    /**
     * Does nothing when the fragment has no context, and in that case awaitingShare stays true.
     */
    fun shareImage(uri: Uri) {
        val motherActivity = this.context
        if (motherActivity != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/png"
            // The read grant lets the receiving app open the content Uri that is passed as the
            // stream.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // The package name is appended straight after the store-link string, with no
            // separator.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.cur_aff_share_attached_msg) + " " + getString(R.string.play_store_link) + motherActivity.packageName)
            // This is cleared before the chooser opens, so a repeated emission of the same Uri
            // does not open a second chooser.
            awaitingShare = false
            motherActivity.startActivity(Intent.createChooser(shareIntent, getString(R.string.cur_aff_share_header)))
        }
    }

    /**
     * URL-decodes the text and then parses it as HTML. For example, "a+b%26c" decodes to "a b&c"
     * before parsing. A malformed escape throws inside URLDecoder, the exception is printed, and
     * the method returns null.
     */
    fun decodeHtml(text: String): Spanned? {
        var spanned: Spanned? = null
        try {
            // From API 24 the flagged overload is used, and older releases use the one-argument
            // form.
            spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(URLDecoder.decode(text, "UTF-8"), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(URLDecoder.decode(text, "UTF-8"))
            }
            return spanned
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return spanned
    }

    companion object {
        @JvmStatic
        fun shareCardImage(fm: CurrentAffairsDetailFragment, card: CardView, rootView: View) {
            val context = fm.context
            if (context != null) {
                val key = fm.arguments?.getString("key")
                if (key != null) {
                    val arguments = fm.arguments
                    if (arguments != null) {
                        val position = arguments.getInt("position")
                        val viewModel = fm.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.shareDataFetch(key + position, context, card, rootView)
                        }
                    }
                }
            }
        }
    }
}
