/*
 * Layout-change listener that keeps the brightness and volume progress bars in proportion to the
 * player view's current size. On a bounds change it derives one shared maximum, barMax, from the
 * shorter side of the view and applies it to both bars. It then restores each bar's position from
 * live state: volume from the volume controller's AudioManager, brightness from the stored
 * preference. Either source is skipped when its field on the activity is null.
 */
package app.player.listeners;

import android.view.View;
import android.widget.ProgressBar;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;

import app.live.audio.AudioFocusVolumeController;
import app.ui.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final NativeVideoPlayerActivity activity;

    // Rescales the brightness and volume bars whenever the player view changes size.
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        NativeVideoPlayerActivity activity = this.activity;
        int i9 = NativeVideoPlayerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Old and new bounds are compared edge by edge, so a relayout that keeps the same
        // rectangle leaves the bars untouched.
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
            // Width is i3 - i and height is i4 - i2; with defaultSpeed 0.5 and a 1080x1920 view,
            // barMax becomes 540.
            activity.barMax = (int) (activity.defaultSpeed * ((float) Math.min(i3 - i, i4 - i2)));
            activity.getBrightnessProgressBar().setMax(activity.barMax);
            activity.getVolumeProgressBar().setMax(activity.barMax);
            AudioFocusVolumeController currentVolumeController = activity.volumeController;
            if (currentVolumeController != null) {
                int streamVolume = currentVolumeController.audioManager.getStreamVolume(3);
                AudioFocusVolumeController currentVolumeController2 = activity.volumeController;
                Intrinsics.checkNotNull(currentVolumeController2);
                // Stream 3 is AudioManager.STREAM_MUSIC. Multiplying before dividing keeps integer
                // precision: max 540 and volume 7 of 15 give 540 * 7 / 15 = 252, where dividing 7
                // by 15 first would give 0.
                activity.getVolumeProgressBar().setProgress(activity.getVolumeProgressBar().getMax() * streamVolume / currentVolumeController2.audioManager.getStreamMaxVolume(3));
            }
            PreferenceStore preferenceStore = activity.playerPreference;
            if (preferenceStore != null) {
                Float valueOf = preferenceStore.preferences.getFloat("chunk_float_brightness", -100.0f);
                // -100 marks that no brightness has been saved yet
                if (!(valueOf == null ? false : (valueOf.floatValue() > -100.0f ? 1 : (valueOf.floatValue() == -100.0f ? 0 : -1)) == 0)) {
                    ProgressBar brightnessProgressBar = activity.getBrightnessProgressBar();
                    int brightnessMax = activity.getBrightnessProgressBar().getMax();
                    PreferenceStore preferenceStore2 = activity.playerPreference;
                    Intrinsics.checkNotNull(preferenceStore2);
                    Number valueOf2 = preferenceStore2.preferences.getFloat("chunk_float_brightness", -100.0f);
                    Intrinsics.checkNotNullExpressionValue(valueOf2, "playerPrefrence!!.getFlo…ts.BRIGHTNESS_FLOAT_PREF)");
                    // The saved value is a fraction of the bar, so 0.5 with a max of 540 sets
                    // progress 270.
                    brightnessProgressBar.setProgress((int) (valueOf2.floatValue() * ((float) brightnessMax)));
                }
            }
        }
    }

    public PlayerLayoutChangeListener(NativeVideoPlayerActivity nativeVideoPlayerActivity) {
        this.activity = nativeVideoPlayerActivity;
    }
}
