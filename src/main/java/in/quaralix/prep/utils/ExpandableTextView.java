package in.quaralix.prep.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import in.quaralix.regulatory.R;

/**
 * A text view that, when its text runs past a few lines, shows only those lines followed by a
 * "Read more" link; the link expands the full text, which then ends in a "Read less" link. The
 * state is "shrink" (collapsed) or expanded.
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Told when the user expands or collapses the text with the link. */
    public interface OnStateChangeListener {
        void onStateChange(ExpandableTextView view, boolean isShrink);
    }

    private static final int SHRINK_LINES = 3;
    private static final String ELLIPSIS = "\u2026 ";

    private CharSequence fullText = "";
    private boolean shrink = true;
    private boolean readMore = true;
    private int stateColor = Color.BLUE;
    private OnStateChangeListener stateChangeListener;
    private boolean rendering;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        fullText = getText();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    /** Sets the collapsed (true) or expanded state, without telling the listener. */
    public void updateShrinkState(boolean isShrink) {
        shrink = isShrink;
        render();
    }

    /** Whether the text may collapse behind a "Read more" link; null or false shows it in full. */
    public void setReadMore(Boolean enabled) {
        readMore = enabled != null && enabled;
        render();
    }

    /** Colour of the "Read more" / "Read less" link. */
    public void setTextViewStateColor(int color) {
        stateColor = color;
        render();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!rendering) {
            fullText = text == null ? "" : text;
        }
        super.setText(text, type);
        if (!rendering) render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::render);
    }

    private void render() {
        // Called from the super constructor's setText before the fields exist.
        if (fullText == null || rendering) return;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence shown = fullText;
        if (readMore && width > 0) {
            Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width)
                    .setIncludePad(getIncludeFontPadding())
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .build();
            if (layout.getLineCount() > SHRINK_LINES) {
                String label = getResources().getString(shrink ? R.string.str_read_more : R.string.str_read_less);
                SpannableStringBuilder text = new SpannableStringBuilder();
                if (shrink) {
                    // Keeps whole lines, then trims until the ellipsis and the link fit on the last line.
                    int end = layout.getLineEnd(SHRINK_LINES - 1);
                    float room = width - getPaint().measureText(ELLIPSIS + label);
                    int lineStart = layout.getLineStart(SHRINK_LINES - 1);
                    while (end > lineStart && getPaint().measureText(fullText, lineStart, end) > room) {
                        end--;
                    }
                    while (end > lineStart && Character.isWhitespace(fullText.charAt(end - 1))) {
                        end--;
                    }
                    text.append(fullText.subSequence(0, end)).append(ELLIPSIS);
                } else {
                    text.append(fullText).append(" ");
                }
                int start = text.length();
                text.append(label);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        shrink = !shrink;
                        render();
                        if (stateChangeListener != null) stateChangeListener.onStateChange(ExpandableTextView.this, shrink);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(stateColor);
                        ds.setUnderlineText(false);
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shown = text;
            }
        }
        rendering = true;
        try {
            super.setText(shown, BufferType.SPANNABLE);
        } finally {
            rendering = false;
        }
    }
}
