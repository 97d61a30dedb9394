/*
 * View click listener whose onClick does nothing. Its constructor keeps no state.
 */
package app.ui;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(DialogUtils dialogUtils) {
    }

    @Override
    public void onClick(View v) {
    }
}
