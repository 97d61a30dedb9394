/*
 * Glide listener that turns the end of the share image load into the share itself. On failure it
 * shares the card as it stands. On success it sets the drawable on the image view first, so the
 * shared card already shows the image. Both paths share only while fragment.awaitingShare is true
 * and both the card and rootView exist. Both return false, so Glide still runs its normal target
 * handling.
 */
package app.currentaffairs.share

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ShareImageRequestListener(
    private val fragment: CurrentAffairsDetailFragment,
    private val cardView: CardView?,
    private val imageView: AppCompatImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (fragment.awaitingShare && cardView != null && fragment.rootView != null)
            CurrentAffairsDetailFragment.shareCardImage(fragment, cardView, fragment.rootView!!)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        imageView.setImageDrawable(resource)
        if (fragment.awaitingShare && cardView != null && fragment.rootView != null)
            CurrentAffairsDetailFragment.shareCardImage(fragment, cardView, fragment.rootView!!)
        return false
    }
}
