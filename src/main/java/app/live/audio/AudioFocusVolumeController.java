package app.live.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;

import c7.d_2;

import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;

import java.io.IOException;
import java.util.List;

import m7.v_2;

import x6.t_2;
import x6.w_2;

import y5.e_2;
import y5.i_2;

/**
 * Pauses the player or lowers its volume when audio focus is lost, and fades the volume back up on
 * gain. It also announces the player's audio session for effect control.
 */
public class AudioFocusVolumeController implements AudioManager.OnAudioFocusChangeListener, w5.b_2 {

    public final k_2 player;
    public final Context context;
    public final AudioManager audioManager;

    /**
     * context is assigned before this object registers as a listener, because r reads it.
     */
    public AudioFocusVolumeController(Context context, k_2 player) {
        this.player = player;
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        player.addAnalyticsListener(this);
        requestAudioFocus();
    }

    // Builds a gain focus request that pauses on duck; the request is not handed to the AudioManager.
    private void requestAudioFocus() {
        AudioAttributesCompat attributes = k1.a_2.f;
        Handler handler = new Handler(Looper.getMainLooper());
        new k1.a_2(1, this, handler, attributes, true);
    }

    /**
     * Broadcasts the given audio session id together with this package name so that audio effect
     * panels can attach to that session.
     */
    @Override
    public void r(w5.b_2.a_2 event, int audioSessionId) {
        Intent intent = new Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId);
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Both kinds of loss pause playback. A later gain only restores the volume and never calls
        // play, so playback stays paused until something else resumes it.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                player.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking holds the volume at 0.2 until a gain ramps it back up.
                player.setVolume(0.2f);
                break;
            case AudioManager.AUDIOFOCUS_GAIN: {
                // The gain case starts at 0.2 even after a full loss, where the volume was never
                // lowered, so the ramp always begins from the duck level.
                player.setVolume(0.2f);
                ValueAnimator animator = new ValueAnimator();
                // The volume rises from 0.2 to 1.0 over 1500 ms. With the default
                // accelerate-decelerate curve it is 0.6 at 750 ms.
                animator.setFloatValues(0.2f, 1f);
                animator.setDuration(1500L);
                // Each gain builds a new animator that is not stored. Back-to-back gains run their
                // fades side by side, and both end at 1.0.
                animator.addListener(new VolumeFadeAnimatorListener(this, 0.2f, 1f));
                animator.addUpdateListener(new VolumeAnimatorUpdateListener(this));
                animator.start();
                break;
            }
            // Any other focus value leaves playback and volume as they are.
            default:
                break;
        }
    }

    /**
     * The remaining w5.b_2 callbacks do nothing, so r is the only player callback that acts.
     */
    @Override
    public void A(y_2 currentPlayer, w5.b_2.b_3 events) {}

    @Override
    public void B(w5.b_2.a_2 event, Exception e) {}

    @Override
    public void C(w5.b_2.a_2 event, t_2 info, w_2 data) {}

    @Override
    public void D(w5.b_2.a_2 event, com.google.android.exoplayer2.w_2 data) {}

    @Override
    public void E(w5.b_2.a_2 event, t_2 info, w_2 data) {}

    @Override
    public void F(w5.b_2.a_2 event, int first, int second, int third, float factor) {}

    @Override
    public void G(w5.b_2.a_2 event, int value) {}

    @Override
    public void H(w5.b_2.a_2 event, int value, e_2 data) {}

    @Override
    public void I(w5.b_2.a_2 event, boolean flag) {}

    @Override
    public void J(w5.b_2.a_2 event, s_2 data) {}

    @Override
    public void K(w5.b_2.a_2 event, e_2 data) {}

    @Override
    public void L(w5.b_2.a_2 event, com.google.android.exoplayer2.w_2 data) {}

    @Override
    public void M(w5.b_2.a_2 event, long timeMs, int count) {}

    @Override
    public void N(w5.b_2.a_2 event, int value, long firstMs, long secondMs) {}

    @Override
    public void O(w5.b_2.a_2 event, int value) {}

    @Override
    public void P(w5.b_2.a_2 event) {}

    @Override
    public void Q(w5.b_2.a_2 event, t_2 info, w_2 data) {}

    @Override
    public void R(w5.b_2.a_2 event) {}

    @Override
    public void S(w5.b_2.a_2 event, String name, long firstMs, long secondMs) {}

    @Override
    public void T(w5.b_2.a_2 event, d_2 data) {}

    @Override
    public void U(w5.b_2.a_2 event) {}

    @Override
    public void V(w5.b_2.a_2 event, e_2 data) {}

    @Override
    public void W(w5.b_2.a_2 event, List items) {}

    @Override
    public void X(w5.b_2.a_2 event, o_2 data) {}

    @Override
    public void Y(w5.b_2.a_2 event, boolean flag) {}

    @Override
    public void Z(w5.b_2.a_2 event, boolean flag) {}

    @Override
    public void a(w5.b_2.a_2 event, boolean flag) {}

    @Override
    public void a0(w5.b_2.a_2 event, Exception e) {}

    @Override
    public void b(w5.b_2.a_2 event, String name) {}

    @Override
    public void b0(w5.b_2.a_2 event, long timeMs) {}

    @Override
    public void c(w5.b_2.a_2 event, int value) {}

    @Override
    public void c0(w5.b_2.a_2 event, Exception e) {}

    @Override
    public void d(w5.b_2.a_2 event, v_2 data) {}

    @Override
    public void d0(w5.b_2.a_2 event, int value, o_2 data) {}

    @Override
    public void e(w5.b_2.a_2 event, r_2 item, int value) {}

    @Override
    public void e0(w5.b_2.a_2 event, o_2 data) {}

    @Override
    public void f(w5.b_2.a_2 event) {}

    @Override
    public void f0(w5.b_2.a_2 event, String name, long firstMs, long secondMs) {}

    @Override
    public void g(w5.b_2.a_2 event, o_2 data, i_2 result) {}

    @Override
    public void g0(w5.b_2.a_2 event, Exception e) {}

    @Override
    public void h(w5.b_2.a_2 event, int first, int second) {}

    @Override
    public void h0(w5.b_2.a_2 event, int value, long firstMs, long secondMs) {}

    @Override
    public void i(w5.b_2.a_2 event, int value) {}

    @Override
    public void i0(w5.b_2.a_2 event, int value, e_2 data) {}

    @Override
    public void j(w5.b_2.a_2 event, o_2 data, i_2 result) {}

    @Override
    public void j0(w5.b_2.a_2 event, s_2 data) {}

    @Override
    public void k(w5.b_2.a_2 event, boolean flag) {}

    @Override
    public void k0(w5.b_2.a_2 event, n6.a_2 data) {}

    @Override
    public void l(w5.b_2.a_2 event, g0_2 data) {}

    @Override
    public void l0(w5.b_2.a_2 event, Object output, long timeMs) {}

    @Override
    public void m(w5.b_2.a_2 event, y_2.b_2 data) {}

    @Override
    public void m0(w5.b_2.a_2 event, w_2 data) {}

    @Override
    public void n(w5.b_2.a_2 event, int count, long timeMs) {}

    @Override
    public void n0(w5.b_2.a_2 event) {}

    @Override
    public void o(w5.b_2.a_2 event, boolean flag, int value) {}

    @Override
    public void o0(w5.b_2.a_2 event, int value) {}

    @Override
    public void p(w5.b_2.a_2 event, String name, long timeMs) {}

    @Override
    public void p0(w5.b_2.a_2 event, x5.d_2 data) {}

    @Override
    public void q(w5.b_2.a_2 event, boolean flag, int value) {}

    @Override
    public void q0(w5.b_2.a_2 event, com.google.android.exoplayer2.i_2 data) {}

    @Override
    public void r0(w5.b_2.a_2 event, int value, String name, long timeMs) {}

    @Override
    public void s(w5.b_2.a_2 event, float amount) {}

    @Override
    public void s0(w5.b_2.a_2 event, y_2.e_2 first, y_2.e_2 second, int value) {}

    @Override
    public void t(w5.b_2.a_2 event) {}

    @Override
    public void t0(w5.b_2.a_2 event, String name) {}

    @Override
    public void u(w5.b_2.a_2 event, q7.y_2 data) {}

    @Override
    public void u0(w5.b_2.a_2 event) {}

    @Override
    public void v(w5.b_2.a_2 event, x_2 data) {}

    @Override
    public void v0(w5.b_2.a_2 event, t_2 info, w_2 data, IOException e, boolean flag) {}

    @Override
    public void w(w5.b_2.a_2 event, String name, long timeMs) {}

    @Override
    public void w0(w5.b_2.a_2 event, int value, boolean flag) {}

    @Override
    public void x(w5.b_2.a_2 event, int value) {}

    @Override
    public void x0(w5.b_2.a_2 event) {}

    @Override
    public void y(w5.b_2.a_2 event, e_2 data) {}

    @Override
    public void y0(w5.b_2.a_2 event, e_2 data) {}

    @Override
    public void z(w5.b_2.a_2 event, w_2 data) {}
}
