package app.podcast.notification

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Loads a drawable resource and tints a mutated copy with the given colour, so the shared
 * resource itself keeps its colour.
 */
object DrawableTint {
    fun tinted(context: Context, @DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable {
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)!!).mutate()
        DrawableCompat.setTint(drawable, color)
        return drawable
    }
}
