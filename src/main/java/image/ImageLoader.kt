package image

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a drawable resource into an image view through Glide, as the badge icons are shown. */
object ImageLoader {
    @JvmStatic
    fun load(activity: Activity, drawableRes: Int, imageView: ImageView) {
        Glide.with(activity).load(drawableRes).into(imageView)
    }
}
