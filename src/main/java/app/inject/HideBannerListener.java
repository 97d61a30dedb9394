/*
 * Click handler for the lesson web view screen: it hides the try-again layer (8 is View.GONE),
 * then calls updateLayout(). The hide comes first so that call sees the layer gone.
 */
package app.inject;

import android.view.View;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;

import binding.LessonWebViewBinding;

public final class HideBannerListener implements View.OnClickListener {
    public final LessonWebViewActivity activity;
    public HideBannerListener(LessonWebViewActivity activity) {
        super();
        this.activity=activity;
    }
    @Override
    public final void onClick(View it) {
        LessonWebViewActivity activity=this.activity;
        int i = LessonWebViewActivity.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LessonWebViewBinding)activity.getBinding()).llTryAgainLayer.setVisibility(8);
        activity.updateLayout();
    }
}
