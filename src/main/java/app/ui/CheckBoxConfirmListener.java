/*
 * Click handler that closes the dialog held by a DialogUtils instance and then reports a
 * checkbox's state to a callback. The callback's first argument is the inverse of the checkbox
 * state, and its second is the flag fixed at construction.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxConfirmListener implements View.OnClickListener {

    public final DialogUtils presenter;
    public final CheckBox checkBox;
    public final ViewCallback.ExtendedCallback callback;
    public final boolean checked;

    public CheckBoxConfirmListener(DialogUtils dialogUtils, CheckBox checkBox, ViewCallback.ExtendedCallback testStartListener, boolean checked) {
        this.presenter = dialogUtils;
        this.checkBox = checkBox;
        this.callback = testStartListener;
        this.checked = checked;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils dialogUtils = this.presenter;
        CheckBox checkBox = this.checkBox;
        ViewCallback.ExtendedCallback testStartListener = this.callback;
        boolean checked = this.checked;
        // The dismiss call is issued before the callback runs.
        dialogUtils.speeddialog.dismiss();
        // A ticked box passes false and an unticked one passes true.
        if (checkBox.isChecked()) {
            testStartListener.onVisibilityChanged(false, checked);
        } else {
            testStartListener.onVisibilityChanged(true, checked);
        }
    }
}
