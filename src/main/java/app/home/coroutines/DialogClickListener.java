/*
 * Dismisses its dialog target, casting it to AlertDialog for type 0 and to the app's
 * DatePickerDialog for any other type.
 */
package app.home.coroutines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.ui.DatePickerDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * A type other than 0 needs a DatePickerDialog target, or the click throws ClassCastException.
     */
    public DialogClickListener(Dialog c, int type) {
        this.type = type;
        this.target = c;

    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ((AlertDialog) target).dismiss();
                break;
            default:
                ((DatePickerDialog) target).dismiss();
                break;
        }
    }
}
