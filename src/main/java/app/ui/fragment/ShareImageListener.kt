/*
 * Glide listener that finishes a share once the share card's image load settles. On success it
 * first puts the drawable into the card's image view, so the shared card shows it. On failure the
 * card is shared without the image. Both paths share only when the fragment's shareRequested flag
 * is set and the card and root view exist. Both return false, so Glide goes on with its default
 * target handling.
 */
package app.ui.fragment

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

 class ShareImageListener(
        private val fragment: WordCloudDetailFragment,
        private val cardView: CardView?,
        private val imageView: AppCompatImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource:
            Boolean
    ): Boolean = with(fragment) {
        if (shareRequested && cardView != null && rootView != null)
            WordCloudDetailFragment.shareCard(fragment, cardView, rootView!!)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource:
        Boolean
    ): Boolean = with(fragment) {
        // The drawable is set by hand because Glide updates the target only after this listener
        // returns, which is too late for the share.
        imageView.setImageDrawable(resource)
        if (shareRequested && cardView != null && rootView != null)
            WordCloudDetailFragment.shareCard(fragment, cardView, rootView!!)
        return false
    }
}
