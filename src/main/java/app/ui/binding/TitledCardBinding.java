/*
 * Holds the views of a titled card given by the caller: the root, a card RelativeLayout, and its
 * title and description texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TitledCardBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout rlAssetsCard;

    public final AppCompatTextView assetsTitle12;

    public final AppCompatTextView assetsDesc12;

    /**
     * There is no bind or inflate method, so the caller must find all seven views and pass them in
     * this order.
     */
    public TitledCardBinding(RelativeLayout rootView, AppCompatImageView assetsIcon12,
                             RelativeLayout rlAssetsCard, RelativeLayout containerAssetsCard,
                             LinearLayout containerAssetsInfo, AppCompatTextView assetsTitle12,
                             AppCompatTextView assetsDesc12) {
        this.rootView = rootView;
        this.rlAssetsCard = rlAssetsCard;
        this.assetsTitle12 = assetsTitle12;
        this.assetsDesc12 = assetsDesc12;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
