/*
 * Drives the focus-gain fade: on each animation frame it takes the animator's current value and
 * sets it as the owner's player volume.
 */
package app.live.audio;

import android.animation.ValueAnimator;

public final class VolumeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AudioFocusVolumeController owner;

    public VolumeAnimatorUpdateListener(AudioFocusVolumeController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because the animator is set up with setFloatValues, so its animated value
        // is a Float.
        owner.player.setVolume((Float) animation.getAnimatedValue());
    }
}
