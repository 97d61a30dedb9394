/*
 * Shows one word-cloud detail card and shares it as an image. setupListeners looks up the card
 * list in LargeDataHandler by the "key" argument and picks entry "position". It loads the image
 * with Glide and fills the text views through parseHtml. For sharing, shareCard asks the view
 * model to render the card under the identifier key + position. handleShareData, observing
 * shareUriResult, acts only while the fragment is added and shareRequested is true, and then
 * shareImage opens a send chooser.
 */
package app.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.cardview.widget.CardView
import app.base2.BaseFragment
import com.bumptech.glide.Glide
import databinding.FragmentWordCloudDetailCardBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudViewModel
import `in`.quaralix.regulatory.R
import java.net.URLDecoder
import app.ads.observe

class WordCloudDetailFragment: BaseFragment<FragmentWordCloudDetailCardBinding, WordCloudViewModel>() {
    var keepVisible = true
    var rootView: View?=null
    /**
     * Gate for handleShareData: results arriving on shareUriResult are ignored while this is
     * false, and shareImage sets it back to false before opening the chooser.
     */
    var shareRequested = false
    companion object{
        const val defaultIndex=0
        /**
         * Does nothing unless a context and a "key" argument exist; the identifier is plain string
         * concatenation, so key "may" and position 3 give "may3", the same string handleShareData
         * compares against.
         */
        fun shareCard(from: WordCloudDetailFragment,it: CardView,carouselMainId: View) {
            from.apply{
                context?.let { context ->
                    arguments?.getString("key")?.let { key ->
                        arguments?.getInt("position")?.let { pos ->
                            viewModel.shareImage(key + pos,context,it,carouselMainId)
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding() = FragmentWordCloudDetailCardBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<WordCloudViewModel> = WordCloudViewModel::class.java

    // The pages share the activity's view model; shareUriResult is told apart by key + position.
    override fun shouldShareActivityViewModel(): Boolean = keepVisible

    override fun setupListeners() {
        // Position must be a valid index into the list returned for this key, and list[pos] reads
        // it directly; a missing "position" argument reads as 0 from the Bundle.
        LargeDataHandler.instance?.getWordCloudMonthWiseData(arguments?.getString("key"))?.let {list ->
            arguments?.getInt("position")?.let { pos ->
                list[pos].let { model ->
                    model.imageUrl?.let {
                        // The night-mode flag comes from a private preferences file; the two
                        // branches differ only in which placeholder and error drawable Glide
                        // shows.
                        context?.let { context -> val spf = context.getSharedPreferences("ob_nightmodepref",
                            Context.MODE_PRIVATE
                        )
                            spf.edit()
                            if (!spf.getBoolean("nightmode",false)) {
                                val requestBuilder = Glide.with(context).asDrawable()
                                requestBuilder.load(it)
                                requestBuilder.placeholder(R.drawable.ic_image_placeholder)
                                    .error(R.drawable.ic_image_placeholder)
                                    .into(binding.logo)
                            }else {
                                val requestBuilder = Glide.with(context).asDrawable()
                                requestBuilder.load(it)
                                requestBuilder.placeholder(R.drawable.ic_image_placeholder_night)
                                    .error(R.drawable.ic_image_placeholder_night)
                                    .into(binding.logo)
                            }
                        }
                    }
                    // parseHtml returns null on a decoding failure, and setting null text leaves
                    // the view empty.
                    model.content?.let{ content ->
                        binding.tvDetails.text = parseHtml(content)
                    }
                    // Null, empty or whitespace-only text hides both the card and its text view;
                    // in the else branch the check guarantees didYouKnow is non-null for the !!.
                    if (model.didYouKnow.isNullOrBlank()) {
                        binding.cardViewNews2.visibility=View.GONE
                        binding.bindTvDidUKnow.visibility = View.GONE
                    } else {
                        binding.cardViewNews2.visibility=View.VISIBLE
                        binding.bindTvDidUKnow.visibility = View.VISIBLE
                        binding.bindTvDidUKnow.text = parseHtml(model.didYouKnow!!)
                    }
                    model.headline?.let { headline ->
                        binding.titleTv.text = parseHtml(headline)
                    }
                    // The counter is one-based: position 0 in a list of 5 shows "1/5"; a missing
                    // listSize shows as 0.
                    arguments?.getInt("position")?.let { position ->
                        arguments?.getInt("listSize")?.let { listSize ->
                            binding.totalArticleTv.text = "${position+1}/${listSize}"
                        }
                    }
                    // Each tap is handed to ShareClickListener together with this fragment and the
                    // current card model.
                    binding.bindRlShareNews.setOnClickListener{
                        ShareClickListener(this, model).onClick(it)
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        observe(viewModel.shareUriResult, ::handleShareData)
    }

    /**
     * Every page sees every share result, so instance results are matched on key + position. An
     * error result dismisses the progress dialog on any page with shareRequested set, with no
     * identifier check.
     */
    private fun handleShareData(resource: Resource<*>) {
        try{
            if (this.isAdded && shareRequested){
                when(resource){
                    is Resource.LoadingInstance -> {
                        arguments?.getString("key")?.let { key ->
                            arguments?.getInt("position")?.let { pos ->
                                if (resource.instanceIdentifier.equals(key + pos)){
                                }
                            }
                        }
                    }
                    is Resource.SuccessInstance -> {
                        // The dialog is dismissed before the identifier check, so a success meant
                        // for another page also closes it here.
                        dismissProgressDialog()
                        arguments?.getString("key")?.let { key ->
                            arguments?.getInt("position")?.let { pos ->
                                if (resource.instanceIdentifier.equals(key + pos)){
                                    (resource.data as Uri?)?.let { uri ->
                                        shareImage(uri)
                                    }
                                }
                            }
                        }
                    }
                    is Resource.DataError -> {
                        dismissProgressDialog()
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                    }
                    is Resource.DataErrorInstance -> {
                        dismissProgressDialog()
                    }
                }
            }
        }catch (e: Exception){
            // Any exception while handling a result is printed and dropped, so the observer keeps
            // running.
            e.printStackTrace()
        }
    }

    /**
     * The URI goes in EXTRA_STREAM with read permission granted so the chosen app can open it. The
     * text is the attached-message string, a space, then the store-link string with the package
     * name appended directly after it.
     */
    fun shareImage(uri: Uri) {
        context?.let {
            val shareBot = Intent(Intent.ACTION_SEND)
            shareBot.type = "image/png"
            shareBot.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareBot.putExtra(Intent.EXTRA_STREAM, uri)
            val message =  getString(R.string.cur_aff_share_attached_msg)+
                    " " + getString(R.string.play_store_link) +
                    it.packageName
            shareBot.putExtra(Intent.EXTRA_TEXT, message)
            // Cleared before the chooser starts, so further results stay ignored until
            // shareRequested is set again.
            shareRequested=false
            it.startActivity(Intent.createChooser(shareBot, getString(R.string.cur_aff_share_header)))
        }
    }

    /**
     * The input is URL-decoded before HTML parsing, so "a+b%3Cb%3E" becomes "a b<b>" and then bold
     * markup. API 24 and above use FROM_HTML_MODE_LEGACY. A malformed escape such as a lone "%"
     * makes decode throw, and the method returns null.
     */
    fun parseHtml(s: String): Spanned? {
        return try {
            val ss = URLDecoder.decode(s, "UTF-8")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(ss, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(ss)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
