package currentaffairs

import android.content.Context
import android.net.Uri
import androidx.cardview.widget.CardView

/** Saves a news card as a PNG for sharing: the same job as the word cloud's app.wordcloud.shareImage. */
class CardImageSaver(private val card: CardView, private val context: Context?) {
    fun save(): Uri = app.wordcloud.shareImage(card, context)
}
