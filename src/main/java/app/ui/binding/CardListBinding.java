/*
 * Holds the views of a card list layout, handed in by the caller through the constructor, and
 * returns the outer RelativeLayout as the root. Two fields are second names for views already
 * held, so code using either name works on the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView cardsRecycler;

    public final AppCompatTextView innerTitle;

    public final AppCompatTextView tvHeading;

    public final RecyclerView rvBargraphParentList;

    public CardListBinding(RelativeLayout rootView, CardView cardContainer,
                           AppCompatTextView headerTitle, RecyclerView cardsRecycler,
                           AppCompatTextView innerTitle) {
        this.rootView = rootView;
        this.cardsRecycler = cardsRecycler;
        this.innerTitle = innerTitle;
        // tvHeading and innerTitle are the same view, as are rvBargraphParentList and
        // cardsRecycler; text or an adapter set through one name is seen through the other.
        this.tvHeading = innerTitle;
        this.rvBargraphParentList = cardsRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
