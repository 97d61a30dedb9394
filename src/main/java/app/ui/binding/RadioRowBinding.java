/*
 * Groups a LinearLayout row, a radio button and its label TextView, all supplied by the caller;
 * getRoot returns the row, and nothing here ties the label's text or clicks to the button's
 * checked state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView labelText;

    public RadioRowBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatRadioButton appCompatRadioButton, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.radioButton = appCompatRadioButton;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
