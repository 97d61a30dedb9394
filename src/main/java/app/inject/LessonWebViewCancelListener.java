/*
 * Cancel handler for a lesson web view dialog. When the dialog is cancelled, for example by back
 * press or an outside touch, it reports result -117 to the activity's LessonWebviewViewModel.
 * LessonWebViewRetryListener sends the same value on a button click.
 */
package app.inject;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;
import in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel;

public final class LessonWebViewCancelListener implements DialogInterface.OnCancelListener {
    public final LessonWebViewActivity activity;
    public LessonWebViewCancelListener(LessonWebViewActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        LessonWebViewActivity activity=this.activity;
        int i = LessonWebViewActivity.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LessonWebviewViewModel)activity.getViewModel()).reportResult(-117);
    }
}
