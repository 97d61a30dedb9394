/*
 * A stateless ExoPlayer ListenerSet event that calls onRenderedFirstFrame on each listener, plus
 * two unrelated static helpers for float arithmetic and view lookup.
 */
package app.discuss;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ExoPlayerEventAction implements com.google.android.exoplayer2.util.ListenerSet.Event
{
    /**
     * One shared instance is enough because invoke keeps no state between listeners.
     */
    public static final ExoPlayerEventAction INSTANCE = new ExoPlayerEventAction();

    @Override
    public void invoke(Object obj)
    {
        ((com.google.android.exoplayer2.Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Returns f / divisor + addend + subtrahend. For example, 10 / 4 + 1 + 2 gives 5.5, and a zero
     * divisor yields an infinite or NaN float rather than an exception.
     */
    public static float divideAndAdd(float f, float divisor, float addend, float subtrahend) {
        return (f / divisor) + addend + subtrahend;
    }

    /**
     * Changes the caller's builder, shows its full text in textView, and returns the view with
     * that id inside the card, or null if the card has none.
     */
    public static View appendAndFindView(StringBuilder append, String append2, TextView textView, CardView resolveDiscussCard, int id) {
        append.append(append2);
        textView.setText(append.toString());
        return resolveDiscussCard.findViewById(id);
    }
}
