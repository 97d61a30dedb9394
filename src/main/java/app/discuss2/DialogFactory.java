/*
 * Creates an AlertDialog for the given activity and theme resource without showing it; any content
 * and the show call are left to the caller.
 */
package app.discuss2;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class DialogFactory {

    public static AlertDialog createAlertDialog(AppCompatActivity context, int themeResId) {
        return new AlertDialog.Builder(context, themeResId).create();
    }

}
