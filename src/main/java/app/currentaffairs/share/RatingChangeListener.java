package app.currentaffairs.share;

import android.widget.RatingBar;

import app.ui.binding.RatingCardBinding;

import wl.k_2;

public  final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingCardFragment fragment;
    public RatingChangeListener(RatingCardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The title shows the raw float: 3.5 shows "3.5" and 4 shows "4.0".
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
        RatingCardFragment fragment= this.fragment;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        k_2.f(fragment, "this$0");

        ((RatingCardBinding) fragment.getBinding()).titleText.setText("" + v);
    }
}
