/*
 * Dialog button handler on the lesson web view screen that opens the system app-details settings
 * page for this app's package. It starts it for a result with request code 1001, so the lesson
 * activity's onActivityResult receives that code on return.
 */
package app.inject;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final LessonWebViewActivity activity;
    public OpenAppSettingsListener(LessonWebViewActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog,int which) {
        LessonWebViewActivity activity=this.activity;
        int i = LessonWebViewActivity.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package" scheme with this app's package name points the settings page at this
            // app.
            intent.setData(Uri.fromParts("package",activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1001);
        } catch (Exception e2) {
            // A failed launch, such as no handling activity, is only logged.
            e2.printStackTrace();
        }
    }
}
