/*
 * Wraps a LinearLayout root and a message TextView given by the caller; the constructor's second
 * LinearLayout argument is taken but not stored, so only the root and the text are reachable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView messageText;

    public LinearTextBinding2(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
