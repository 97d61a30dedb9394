/*
 * Submit handler for a rating dialog. It reads five ratings from the array that the rating
 * listeners fill, converts each one with DialogUtils.intValue, and joins them with commas in slot
 * order. It then submits the string for the post through the fragment's callback, along with the
 * post's listener, and dismisses the dialog.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.discuss2.PostActionArgs;

public final class RatingSubmitListener implements View.OnClickListener {

    public final DialogUtils presenter;
    public final float[] ratings;
    public final PostActionArgs postData;
    public final AlertDialog dialog;

    public RatingSubmitListener(DialogUtils dialogUtils, float[] ratingValues, PostActionArgs postActionArgs, AlertDialog dialog) {
        this.presenter = dialogUtils;
        this.ratings = ratingValues;
        this.postData = postActionArgs;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils dialogUtils = this.presenter;
        float[] ratingValues = this.ratings;
        PostActionArgs postActionArgs = this.postData;
        AlertDialog dialog = this.dialog;
        // The array needs at least five slots. None of the Rating0 to Rating3 listeners writes
        // slot 4.
        String ratingString = dialogUtils.intValue(ratingValues[0]) + "," + dialogUtils.intValue(ratingValues[1]) + "," + dialogUtils.intValue(ratingValues[2]) + "," + dialogUtils.intValue(ratingValues[3]) + "," + dialogUtils.intValue(ratingValues[4]);
        postActionArgs.fragment.callback.submitRating(postActionArgs.post.getPostId(), ratingString, postActionArgs.listener);
        dialog.dismiss();
    }
}
