/*
 * Pins the owner's player volume at the edges of a fade. It sets the start volume when the
 * animator starts and the end volume when it ends or is cancelled, so a cut-short fade still
 * finishes at its target; for the focus-gain fade these are 0.2 and 1.
 */
package app.live.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VolumeFadeAnimatorListener extends AnimatorListenerAdapter {
    public final AudioFocusVolumeController owner;
    public final float startVolume;
    public final float endVolume;

    public VolumeFadeAnimatorListener(AudioFocusVolumeController owner, float startVolume, float endVolume) {
        this.owner = owner;
        this.startVolume = startVolume;
        this.endVolume = endVolume;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.player.setVolume(startVolume);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.player.setVolume(endVolume);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        owner.player.setVolume(endVolume);
    }
}
