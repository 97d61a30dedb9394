/*
 * Observer for single-use events that shows their content as a snackbar on the stored view with
 * the stored duration, hiding the keyboard first. A String is shown as it is. An Integer is
 * treated as a string resource id and resolved through the view's context. Any other content, or a
 * null result from take(), shows nothing.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

public final class SnackbarObserver implements Observer {
    public final View view;
    public final int duration;

    @Override
    public final void onChanged(Object obj) {
        int duration = this.duration;
        // The observed value must be a SingleUseEvent; anything else throws ClassCastException.
        SingleUseEvent event = (SingleUseEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.view, "$this_setupSnackbar");
        Object obj2 = event.take();
        if (obj2 != null) {
            if (obj2 instanceof String) {
                ViewUtilsKt.hideKeyboard(this.view);
                ViewUtilsKt.showSnackbar(this.view, (String) obj2, duration);
            } else if (obj2 instanceof Integer) {
                ViewUtilsKt.hideKeyboard(this.view);
                String string = this.view.getContext().getString(((Number) obj2).intValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "this.context.getString(it)");
                ViewUtilsKt.showSnackbar(this.view, string, duration);
            }
        }
    }

    public SnackbarObserver(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }
}
