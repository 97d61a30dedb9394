/*
 * Handles a tap on the share control of a current-affairs detail screen. With a network available,
 * it fills a share card with the item's headline, content and optional "did you know" text, then
 * shows a cancelable progress dialog. It then starts a Glide image load, and the listener on that
 * load performs the actual share. The card layout is inflated once per fragment and kept in
 * fragment.rootView, so repeated taps reuse and overwrite the same views. The fragment's
 * awaitingShare flag is set here and read by ShareImageRequestListener.
 */
package app.currentaffairs.share

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.ui.binding.CurrentAffairsCardBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel
import `in`.quaralix.regulatory.R

class ShareClickListener(private val fragment: CurrentAffairsDetailFragment, private val data: CurrentAffairsItemDetailsModel) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val cm = fragment.requireActivity()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A null activeNetworkInfo means no network at all, and a network that exists but is not
        // connected also fails this check; both cases only show the toast.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
            // The flag is raised before the load starts because the image listener shares only
            // while it is true.
            fragment.awaitingShare = true
            if (fragment.rootView == null) {
                // Inflating with a non-null parent attaches the card to the binding root and
                // returns that parent, so rootView holds the parent and the lookups below search
                // its whole hierarchy.
                fragment.rootView = LayoutInflater.from(fragment.context).inflate(
                    R.layout.news_card_share, (fragment.getBinding() as CurrentAffairsCardBinding).rootView
                )
            }
            val cardView = fragment.rootView?.findViewById<CardView>(R.id.card_view_news_share)
            val detailsText = fragment.rootView?.findViewById<AppCompatTextView>(R.id.tv_details_share)
            // A null content leaves whatever text an earlier share put in the reused view.
            data.content?.let { content ->
                detailsText?.text = fragment.decodeHtml(content)
            }
            val didYouKnowTitle =
                fragment.rootView?.findViewById<AppCompatTextView>(R.id.bind_tv_did_u_know_title_share)
            val didYouKnow = fragment.rootView?.findViewById<AppCompatTextView>(R.id.bind_tv_did_u_know_share)
            // Empty or whitespace-only text is treated like null. Visibility is set in both
            // branches because the same views are reused across taps.
            if (!data.didYouKnow.isNullOrBlank()) {
                didYouKnowTitle?.isVisible = true
                didYouKnow?.isVisible = true
                data.didYouKnow?.let { dyk ->
                    didYouKnow?.text = fragment.decodeHtml(dyk)
                }
            } else {
                didYouKnowTitle?.isVisible = false
                didYouKnow?.isVisible = false
            }
            val title = fragment.rootView?.findViewById<AppCompatTextView>(R.id.title_tv_share)
            // As with content, a null headline keeps the previous title text.
            data.headline?.let {
                title?.text = fragment.decodeHtml(it)
            }
            val imageView = fragment.rootView?.findViewById<AppCompatImageView>(R.id.imageView_share)
            val progressMessage = fragment.getString(R.string.cur_aff_share_progress_msg)
            fragment.showProgressDialog(progressMessage)
            // Making the dialog cancelable lets the user dismiss it while the image is still
            // loading.
            fragment.progressDialog?.setCancelable(true)
            // Sharing is triggered only by the image request. With no imageUrl the request fails at
            // once, so the card is shared without an image. With no context or no imageView, the
            // card is never shared.
            val context = fragment.context
            if (context != null && imageView != null) {
                Glide.with(context).asDrawable().load(data.imageUrl)
                    .listener(ShareImageRequestListener(fragment, cardView, imageView))
                    .into(imageView)
            }
        } else {
            Toast.makeText(
                fragment.requireActivity(),
                "No internet connection", Toast.LENGTH_SHORT
            ).show()
        }
    }
}
