/*
 * Sets an ImageView's picture from a drawable resource id using the leaderboard activity's
 * resources.
 */
package app.discuss;

import android.widget.ImageView;

import in.quaralix.prep.ui.component.discuss.DiscussLeaderBoardActivity;

public final class LeaderBoardImageBinder
{
    /**
     * An id that is not a drawable resource makes getDrawable throw rather than clear the image.
     */
    public static void setDrawableFromResource(DiscussLeaderBoardActivity activity, int _draw, ImageView img)
    {
        img.setImageDrawable(activity.getResources().getDrawable(_draw));
    }
}
