/*
 * Dialog button handler that reports result -117 to the lesson activity's view model for whichever
 * button it is attached to, since which is ignored. LessonWebViewCancelListener sends the same
 * value on cancel, so both paths reach the view model alike.
 */
package app.inject;

import android.content.DialogInterface;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;
import in.quaralix.prep.ui.component.lesson.LessonWebviewViewModel;

public final class LessonWebViewRetryListener implements DialogInterface.OnClickListener {
    public final LessonWebViewActivity activity;
    public LessonWebViewRetryListener(LessonWebViewActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog,int which) {
        LessonWebViewActivity activity=this.activity;
        int i = LessonWebViewActivity.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LessonWebviewViewModel)activity.getViewModel()).reportResult(-117);
    }
}
