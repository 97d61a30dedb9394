package app.inject;

import android.content.Context;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;

/**
 * The host must be a LessonWebViewActivity and generatedComponent() must return a LessonWebViewEntryPoint, or the
 * casts throw.
 */
public class LessonWebViewInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInjectedActivity host;
    public LessonWebViewInjector(BaseInjectedActivity host){
        this.host=host;
    }
    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if(!host.injected) {
            host.injected = true;
            ((LessonWebViewEntryPoint) host.generatedComponent()).injectLessonWebView(((LessonWebViewActivity)host));
        }
    }
}
