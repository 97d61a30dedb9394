package app.glide

import com.bumptech.glide.request.RequestOptions

/** The shared Glide request options of the bottom bar's icons: cropped to fill the icon view. */
object GlideOptions {
    @JvmField
    val options: RequestOptions = RequestOptions().centerCrop()
}
