package app.inject;

import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;

/**
 * generatedComponent() must return an implementation of this interface. LessonWebViewInjector calls it at most once
 * per activity.
 */
public interface LessonWebViewEntryPoint {
    void injectLessonWebView(LessonWebViewActivity activity);
}
