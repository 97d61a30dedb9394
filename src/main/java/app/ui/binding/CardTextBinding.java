/*
 * Groups a card with two text views supplied by the caller and returns the card from getRoot; no
 * lookup happens here, so the caller decides which views fill titleText and subtitleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public CardTextBinding(@NonNull CardView cardView, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootCard = cardView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
