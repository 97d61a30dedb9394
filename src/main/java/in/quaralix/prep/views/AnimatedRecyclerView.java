/*
 * Plays a 300 ms slide-and-fade whenever setVisibility makes the list visible after it was not;
 * every other visibility change passes straight through.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that slides in from its right edge and fades in each time it is made visible
 * (the video player's playlist panel).
 */
public class AnimatedRecyclerView extends RecyclerView {
    private static final long SHOW_DURATION_MS = 300L;

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        // Checked before the super call, because afterwards getVisibility would already return
        // VISIBLE; setting VISIBLE on a visible list plays nothing.
        boolean showing = visibility == View.VISIBLE && getVisibility() != View.VISIBLE;
        super.setVisibility(visibility);
        if (showing) {
            AnimationSet show = new AnimationSet(true);
            // Starts one full own width to the right and ends at the laid-out position, with no
            // vertical movement.
            show.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
            show.addAnimation(new AlphaAnimation(0f, 1f));
            show.setDuration(SHOW_DURATION_MS);
            startAnimation(show);
        }
    }
}
