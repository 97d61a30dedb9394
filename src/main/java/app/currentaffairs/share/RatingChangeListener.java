/*
 * Mirrors each rating change into the fragment's ratingCountText, shown as Java's float text, for
 * example 3.5 as "3.5" and 4 as "4.0".
 */
package app.currentaffairs.share;

import android.widget.RatingBar;

import app.ui.binding.RatingCardBinding;

import kotlin.jvm.internal.Intrinsics;

public  final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingCardFragment fragment;
    public RatingChangeListener(RatingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
        RatingCardFragment fragment= this.fragment;
        int defaultValue = RatingCardFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        ((RatingCardBinding) fragment.getBinding()).ratingCountText.setText("" + v);
    }
}
