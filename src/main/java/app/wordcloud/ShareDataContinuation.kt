/*
 * Runs one share pass. It posts loading tagged with the text, renders the card to a Uri through
 * the view model, hides the card, then posts success with that Uri and the same text.
 */
package app.wordcloud

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudViewModel

internal suspend fun shareData(
    viewModel: WordCloudViewModel,
    str: String,
    registerationCard: Context,
    cardRegisterationCard: CardView,
    card: View,
) {
    viewModel.shareUriResult.postValue(Resource.LoadingInstance("$str"));

    val uri =
        viewModel.shareCard(
            registerationCard,
            cardRegisterationCard
        );

    // The card is hidden only after shareCard has returned the Uri, before success is posted.
    cardRegisterationCard.isGone = true;

    // If shareCard throws, the card stays visible and no success is posted.
    viewModel.shareUriResult.postValue(
        Resource.SuccessInstance(
            uri, "$str"
        )
    )

}
