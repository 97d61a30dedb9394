/*
 * Holds a card's title text and dropdown button. It has no inflate method, so whoever calls the
 * constructor passes views already found. textview and unhide are the same objects as title and
 * btnDropdown, and getRoot() returns the CardView given as rootView.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
    public final CardView rootView;

    public final Button btnDropdown;

    public final TextView title;

    @NonNull
    public final TextView textview;

    @NonNull
    public final Button unhide;

    public CardButtonBinding(CardView rootView, LinearLayout llItemTitle, CardView root, TextView title,
            Button btnDropdown) {
        this.rootView = rootView;
        this.title = title;
        this.btnDropdown = btnDropdown;
        this.textview = title;
        this.unhide = btnDropdown;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
