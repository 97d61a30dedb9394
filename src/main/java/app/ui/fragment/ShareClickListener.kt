/*
 * Handles a tap on the share action. It first checks for a connection. If there is none it shows a
 * toast; if there is one it fills a share card layout with the item's headline, content and
 * optional "did you know" text and shows a cancelable progress dialog. It then starts a Glide load
 * of the item image whose ShareImageListener performs the share once the load finishes or fails.
 * The fragment's shareRequested flag and rootView are the state handed over to that listener.
 */
package app.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ui.binding.WordCloudDetailCardBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.regulatory.R

class ShareClickListener(private val fragment: WordCloudDetailFragment,
                         private val data: CurrentAffairsItemDetailsModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            if ((requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
            ) {
                shareRequested = true
                // rootView is inflated on the first click only and reused after that. Inflating
                // with a non-null parent attaches the card to the binding root and returns that
                // root, so rootView is the binding root and the lookups below search the whole
                // layout.
                if (rootView == null)
                    rootView = LayoutInflater.from(context)
                        .inflate(R.layout.wordcloud_card_share, getBinding().root)
                val cvNews = rootView?.findViewById<CardView>(R.id.card_view_news_share)
                val tvContent = rootView?.findViewById<AppCompatTextView>(R.id.tv_details_share)
                data.content?.let {
                    tvContent?.text = parseHtml(it)
                }
                val tvDidUKnowTitle = rootView
                        ?.findViewById<AppCompatTextView>(R.id.bind_tv_did_u_know_title_share)
                val tvDidUKnow = rootView?.findViewById<AppCompatTextView>(R.id.bind_tv_did_u_know_share)
                // A null or blank value hides both the title and the body. The else branch must
                // set VISIBLE explicitly, because the reused rootView keeps GONE from an earlier
                // click.
                if (data.didYouKnow.isNullOrBlank()) {
                    tvDidUKnowTitle?.visibility = View.GONE
                    tvDidUKnow?.visibility = View.GONE
                } else {
                    tvDidUKnowTitle?.visibility = View.VISIBLE
                    tvDidUKnow?.visibility = View.VISIBLE
                    data.didYouKnow?.let { tvDidUKnow?.text = parseHtml(it) }
                }
                val tvTitle = rootView?.findViewById<AppCompatTextView>(R.id.title_tv_share)
                data.headline?.let { tvTitle?.text = parseHtml(it) }
                val imageView = rootView?.findViewById<AppCompatImageView>(R.id.imageView_share)
                // The dialog is shown before the image load starts, so it covers the whole time
                // until the listener shares.
                showProgressDialog(getString(R.string.cur_aff_share_progress_msg))
                progressDialog?.setCancelable(true)
                // Without an image URL the load fails at once and the card is shared without an
                // image. Without a context or image view no load starts, so this click triggers no
                // share.
                data.imageUrl.let {
                    context?.let { it1 ->
                        if (imageView != null) {
                            // cvNews may be null here; the listener then shares nothing, even when
                            // the image loads.
                            Glide.with(it1)
                                .asDrawable()
                                .load(it)
                                .listener(ShareImageListener(fragment, cvNews, imageView))
                                .into(imageView)
                        }
                    }
                }
            } else Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }
}
