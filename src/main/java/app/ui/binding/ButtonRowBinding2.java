/*
 * Holds a row layout, an inner layout and a button handed in by the caller, and returns the outer
 * layout from getRoot; no factory exists here, so the caller must find all three views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final Button actionButton;

    public ButtonRowBinding2(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull Button appCompatButton) {
        this.rootLayout = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.actionButton = appCompatButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
