/*
 * Two static helpers for create-post text: a float arithmetic step, and one that appends to a
 * StringBuilder and sends the result to the summary view.
 */
package app.discuss;

import android.widget.TextView;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public final class CreatePostTextHelper
{

    /**
     * Returns f times multiplier, plus addend, minus subtrahend. For example, f=2, multiplier=3,
     * addend=1 and subtrahend=0.5 give 6.5.
     */
    public static float multiplyAddSubtract(float f, float multiplier, float addend, float subtrahend) {
        return (f * multiplier) + addend - subtrahend;
    }

    /**
     * Changes the caller's StringBuilder in place, then passes its whole content to setSummaryText
     * as the third argument, with mainTxt as the second.
     */
    public static void appendAndSetText(StringBuilder append, String append2, CreatePostBase createPost, TextView targetComment, String mainTxt)
    {
        append.append(append2);
        createPost.setSummaryText(targetComment, mainTxt, append.toString());
    }
}
