/*
 * Turns touches on the video player into player actions. Taps toggle the controls or the playlist,
 * long horizontal drags seek, vertical drags set volume or brightness depending on the side, and
 * pinches switch between zoom and fit resize modes. onTouch passes each event to a GestureDetector
 * and a ScaleGestureDetector, whose inner listeners share the scaling, scaleFactor and
 * gestureActive flags with it. Every handler casts this to
 * NativeVideoPlayerActivity.SeekTouchListener to reach its activity, so instances must be of that
 * type. When the finger lifts after a vertical drag, onTouch fades out the level overlays.
 */
package app.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.ui.animation.ViewTransitions;

import in.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity;
import in.quaralix.regulatory.R;

import java.util.concurrent.TimeUnit;

public abstract class PlayerGestureListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    /**
     * True from the start of a pinch until the next ACTION_UP. While it is set, onScroll ignores
     * drags, so a pinch does not also seek or change levels.
     */
    public boolean scaling = false;
    /**
     * Product of the per-event scale factors of the current pinch, reset to 1 when a pinch begins.
     */
    public float scaleFactor = 0f;
    public ScaleGestureDetector scaleDetector;
    /**
     * Set by onScroll once a vertical drag qualifies and kept for the rest of that drag; onTouch
     * clears it on lift after hiding the overlays.
     */
    public boolean gestureActive;
    public View targetView;

    public PlayerGestureListener(Context context, View view) {
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        targetView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        // Cleared before the detectors see the lift, so the flag never outlives the touch sequence
        // that set it.
        if (scaling && event.getAction() == MotionEvent.ACTION_UP)
            scaling = false;

        // Every event goes to both detectors. Returning true consumes the whole stream, so later
        // moves and the lift keep arriving here.
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && gestureActive) {

            gestureActive = false;

            NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) this;
            // The volume and brightness overlays are faded out only while the playlist is hidden.
            if(sk.activity.getPlayListRecyclerView().getVisibility()==View.GONE) {
                if (sk.activity.volumeLayout.getVisibility() == View.VISIBLE)
                    ViewTransitions.animate(sk.activity.volumeLayout, ViewTransitions.TransitionType.SCALE_AND_ALPHA, false, 200, 200, null);
                if (sk.activity.brightnessLayout.getVisibility() == View.VISIBLE)
                    ViewTransitions.animate(sk.activity.brightnessLayout, ViewTransitions.TransitionType.SCALE_AND_ALPHA, false, 200, 200, null);
            }

        }
        return true;
    }




    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true on down lets the GestureDetector keep tracking and later report taps,
         * scrolls and flings.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) PlayerGestureListener.this;
            // Taps do nothing until a video URL is set. While the screen is locked, a tap only
            // reveals the unlock layer at full opacity and starts its fade.
            if (sk.activity.videoUrl != null) {
                if (!sk.activity.screenLocked) {
                    if (sk.activity.uiHandler != null)  sk.activity.uiHandler.removeCallbacksAndMessages(null);
                    // With the playlist hidden, a tap toggles the controls: visible controls are
                    // hidden along with the system UI and pending handler messages are dropped,
                    // while hidden controls are shown and the hide timer started. With the
                    // playlist shown, showPlaylist is called.
                    if (sk.activity.getPlayListRecyclerView().getVisibility() == View.GONE) {
                        if (sk.activity.getPlayerControlLayer().getVisibility() == View.VISIBLE) {
                            sk.activity.hideControls();
                            sk.activity.hideSystemUi();
                            try {
                                sk.activity.uiHandler.removeCallbacksAndMessages(null);
                            } catch (Exception ex) {
                            }
                        } else {
                            sk.activity.showControls();
                            sk.activity.startHideTimer();
                        }
                    } else {
                        sk.activity.showPlaylist();
                    }
                } else {
                    sk.activity.getUnlockLayer().setVisibility(View.VISIBLE);
                    sk.activity.getUnlockLayer().setAlpha(1f);
                    ViewTransitions.fade(sk.activity.getUnlockLayer(), false, 9_000, 0);
                }
            }

            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, final MotionEvent e2, float velocityX, float velocityY) {

            if (e2.getAction() == MotionEvent.ACTION_DOWN) {
                float eventY = e2.getY();
                float e1y = e1.getY();

            }
            // Both swipe axes are classified against the thresholds, but every branch is empty.
            // The result is therefore true whenever the distances could be read, and false only if
            // an exception was caught.
            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            // swipe right: no action
                        } else {
                            // swipe left: no action
                        }
                    }
                }

                else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        // swipe down: no action
                    } else {
                        // swipe up: no action
                    }
                }

                result = true;

            } catch (Exception e) {
                e.printStackTrace();
            }


            return result;

        }

        /**
         * Minimum travel in pixels; onScroll also uses it as the horizontal drag needed before
         * seeking starts.
         */
        private static final int SWIPE_THRESHOLD = 100;

        /**
         * Minimum fling speed, compared with the detector's velocity in pixels per second.
         */
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            ViewTransitions.TransitionType tt = ViewTransitions.TransitionType.SCALE_AND_ALPHA;

            // Only single-finger drags outside a pinch are handled; any other scroll returns true
            // without action.
            if (e2.getPointerCount() == 1 && !scaling) {
                // These differences run from the gesture's first down event, so they grow over the
                // whole drag, unlike distanceX and distanceY, which cover only the last step.
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD) {

                        NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) PlayerGestureListener.this;
                        // A horizontal drag longer than SWIPE_THRESHOLD seeks only when the screen
                        // is unlocked and neither the brightness nor the volume overlay is
                        // showing.
                        if (sk.activity.screenLocked) {

                        } else if (sk.activity.brightnessLayout != null && sk.activity.brightnessLayout.getVisibility() == View.VISIBLE) {

                        } else if (sk.activity.volumeLayout != null && sk.activity.volumeLayout.getVisibility() == View.VISIBLE) {

                        } else {
                            // seek
                            if (sk.activity.getPlayListRecyclerView().getVisibility() == View.GONE) {
                                sk.activity.getSeekLayout().setVisibility(View.VISIBLE);
                                // Over visible controls the seek panel is transparent and the
                                // play/pause layer is hidden; otherwise the panel gets the overlay
                                // colour.
                                if (sk.activity.getPlayerControlLayer().getVisibility() == View.VISIBLE) {
                                    sk.activity.getSeekLayout().setBackgroundColor(Color.TRANSPARENT);
                                    sk.activity.getPlayPauseLayer().setVisibility(View.GONE);
                                } else {
                                    sk.activity.getSeekLayout().setBackgroundColor(androidx.core.content.ContextCompat.getColor(sk.activity.getApplicationContext(), R.color.video_overlay_color));
                                }
                                // Seeking is flagged and the current window index saved before
                                // playback is paused. The volume and brightness branches below
                                // check isSeeking and skip their work while it is set.
                                sk.activity.setSeeking(true);
                                sk.activity.windowOffset = sk.activity.getPlayer().getCurrentWindowIndex();
                                sk.activity.pausePlayback();
                                long seekVelocity = 0;
                                try {
                                    // This gives milliseconds to seek per pixel. For example, a
                                    // player view 600 px wide gives 100 ms/px, so a 150 px drag seeks
                                    // 15000 ms.
                                    seekVelocity = 60_000L / sk.activity.getPlayerViewWidth();
                                } catch (ArithmeticException e) {
                                    // a width not yet measured (0) leaves the step at 0
                                }
                                sk.activity.getTimeText();
                                // The seek panel's current time copies the player's time text when
                                // there is any.
                                if (sk.activity.getTimeText().getText() != null) {
                                    sk.activity.getSeekCurrentTime().setText(sk.activity.getTimeText().getText().toString());
                                }
                                // Worked example: a diffX of -150 px at 100 ms/px gives -15000, so
                                // the status shows "[ - 00:15 ]" and seekRelative gets 15000 with
                                // the forward flag false; +150 px shows "[ +00:15 ]" and passes
                                // true.
                                if (diffX * seekVelocity < 0) {
                                    sk.activity.seekStatus.setText("[ - 00:" + TimeUnit.MILLISECONDS.toSeconds((long) (0 - diffX * seekVelocity)) + " ]");
                                    sk.activity.seekRelative((long) (0 - diffX * seekVelocity), false, false);
                                } else {
                                    sk.activity.seekStatus.setText("[ +00:" + TimeUnit.MILLISECONDS.toSeconds((long) (diffX * seekVelocity)) + " ]");
                                    sk.activity.seekRelative((long) (diffX * seekVelocity), true, false);
                                }
                            }
                        }
                    }
                }
                // Vertical travel of 40 px or less from the start counts as no vertical gesture.
                // For example, a start y of 100 and a current y of 130 give 30, so unless a
                // vertical drag is already active this returns false. A new vertical drag also
                // needs this step's vertical movement to be at least its horizontal movement.
                boolean launchedApp = Math.abs(e2.getY() - e1.getY()) <= 40;
                // gestureActive stays true once a vertical gesture was recognized
                if (gestureActive || (!launchedApp && Math.abs(distanceX) <= Math.abs(distanceY))) {
                    gestureActive = true;
                } else {
                    return false;
                }
                // right half of the view controls volume, left half brightness
                final boolean event_back = (e1.getX() > targetView.getWidth() / 2);
                // The complement means a start exactly at the midpoint, for example x 540 on a
                // 1080 px view, falls to brightness.
                final boolean event_forward = !(event_back);
                if (event_back) {
                    NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) PlayerGestureListener.this;

                    // Levels change only when the screen is unlocked, the playlist is hidden and
                    // no seek is in progress.
                    if (!sk.activity.screenLocked && sk.activity.getPlayListRecyclerView().getVisibility() == View.GONE) {
                        if (!sk.activity.isSeeking()) {
                            // distanceY is the previous y minus the current y, so dragging up
                            // raises the progress. The int cast drops fractional pixels, so a step
                            // under one pixel adds nothing.
                            sk.activity.getVolumeProgressBar().incrementProgressBy((int) distanceY);
                            // Progress as a fraction of barMax is scaled to maxVolume. For
                            // example, progress 50 of 100 with maxVolume 15 gives 7.5, truncated
                            // to 7.
                            float brightness_value = ((float) sk.activity.getVolumeProgressBar().getProgress() / sk.activity.barMax);
                            int currentVolume = (int) (sk.activity.maxVolume * brightness_value);
                            
                            if (sk.activity.volumeController != null) {
                                // Flags 0 sets the music stream volume without showing the system
                                // volume panel.
                                sk.activity.volumeController.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                            }
                            
                            int imageId;
                            // The icon is chosen by fraction: 0 or less is off, under 0.25 is
                            // mute, under 0.75 is down, and anything higher is up; 0.5 picks the
                            // down icon.
                            if (brightness_value <= 0.0f) {
                                imageId = R.drawable.ic_volume_off_white_72dp;
                            } else if (brightness_value < 0.25) {
                                imageId = R.drawable.ic_volume_mute_white_72dp;
                            } else if (brightness_value < 0.75) {
                                imageId = R.drawable.ic_volume_down_white_72dp;
                            } else {
                                imageId = R.drawable.ic_volume_up_white_72dp;
                            }
                            
                            sk.activity.getVolumeImageView().setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(sk.activity.getApplicationContext(), imageId));
                            
                            // The volume overlay is shown if it is hidden, and the brightness
                            // overlay is hidden, so only volume is on screen.
                            if (sk.activity.volumeLayout.getVisibility() != View.VISIBLE) {
                                ViewTransitions.animate(sk.activity.volumeLayout, tt, true, 200, 0, null);
                            }
                            if (sk.activity.brightnessLayout.getVisibility() == View.VISIBLE) {
                                sk.activity.brightnessLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (event_forward) {
                    NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) PlayerGestureListener.this;

                    if (!sk.activity.screenLocked && sk.activity.getPlayListRecyclerView().getVisibility() == View.GONE) {
                        if (!sk.activity.isSeeking()) {
                            sk.activity.getBrightnessProgressBar().incrementProgressBy((int) distanceY);
                            // Brightness progress becomes a fraction of barMax, for example 30 of
                            // 100 gives 0.3, which is used directly as the window's
                            // screenBrightness.
                            float brightness_value = ((float) sk.activity.getBrightnessProgressBar().getProgress() / sk.activity.barMax);
                            // The window attributes are read, changed and set back; the new
                            // brightness takes effect only through setAttributes.
                            WindowManager.LayoutParams layoutpars = sk.activity.getWindow().getAttributes();
                            layoutpars.screenBrightness = brightness_value;
                            sk.activity.getWindow().setAttributes(layoutpars);
                            if (sk.activity.playerPreference != null) {
                                // The value is saved with commit, which writes synchronously on
                                // this touch path.
                                sk.activity.playerPreference.editor.putFloat("chunk_float_brightness", brightness_value);
                                sk.activity.playerPreference.editor.commit();
                            }
                            int imageId = 0;
                            // 0.3 falls in the medium band; under 0.25 is low, and 0.75 or more is
                            // high.
                            if (brightness_value < 0.25) {
                                imageId = R.drawable.ic_brightness_low_white_72dp;
                            } else if (brightness_value < 0.75) {
                                imageId = R.drawable.ic_brightness_medium_white_72dp;
                            } else {
                                imageId = R.drawable.ic_brightness_high_white_72dp;
                            }
                            sk.activity.brightnessImageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(sk.activity.getApplicationContext(), imageId));
                            if (sk.activity.brightnessLayout.getVisibility() != View.VISIBLE) {
                                ViewTransitions.animate(sk.activity.brightnessLayout, tt, true, 200, 0, null);
                            }
                        }
                    }
                    // The brightness branch returns false, while the volume branch falls through
                    // to return true.
                    return false;
                }
                return true;
            }
            return true;
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Per-event factors are multiplied into the pinch total. onScaleEnd compares it against 1
            // to choose zoom or fit.
            scaleFactor *= detector.getScaleFactor();
            scaling = true;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting to 1 starts a fresh product for each pinch.
            scaling = true;
            scaleFactor = 1f;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // A product above 1 means the fingers spread overall. For example, 1.1 then 1.05 gives
            // 1.155 and selects zoom; exactly 1 or less selects fit.
            if (scaleFactor > 1f) {
                NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) PlayerGestureListener.this;
                try {
                    // The code tracks resize mode 1 as zoom and 0 as fit. The change is skipped
                    // when the screen is locked or already in that mode, and the label and icon
                    // are updated along with it.
                    if (!sk.activity.screenLocked && sk.activity.screenResizeMode != 1) {
                        sk.activity.mExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        sk.activity.screenResizeMode = 1;
                        sk.activity.getScreenType().setText("Zoom Screen");
                        sk.activity.screenResizeImage.setImageResource(R.drawable.player_screen_fit);
                    }
                } catch (Exception ex) {
                }
            } else {
                NativeVideoPlayerActivity.SeekTouchListener sk = (NativeVideoPlayerActivity.SeekTouchListener) PlayerGestureListener.this;
                try {
                    if (!sk.activity.screenLocked && sk.activity.screenResizeMode != 0) {
                        sk.activity.mExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        sk.activity.screenResizeMode = 0;
                        sk.activity.getScreenType().setText("Fit Screen");
                        sk.activity.screenResizeImage.setImageResource(R.drawable.player_screen_crop);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

}
