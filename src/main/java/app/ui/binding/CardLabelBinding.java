/*
 * Holds a card's label text view, passed in through the constructor because there is no inflate
 * method. labelText is the same object as textview under a second name, and getRoot() returns the
 * CardView given as rootView.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardLabelBinding implements ViewBinding {
    public final CardView rootView;

    public final AppCompatTextView textview;

    @NonNull
    public final AppCompatTextView labelText;

    public CardLabelBinding(CardView rootView, CardView root, RelativeLayout rlBackground,
            AppCompatTextView textview) {
        this.rootView = rootView;
        this.textview = textview;
        this.labelText = textview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
