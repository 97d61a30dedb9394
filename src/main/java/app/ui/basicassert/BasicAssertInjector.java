package app.ui.basicassert;

import in.quaralix.prep.ui.component.basicassert.BasicAssertDataActivity;

/**
 * generatedComponent() in InjectionContextListener is cast to this; it receives the activity.
 */
public interface BasicAssertInjector {

    void injectBasicAssertActivity(BasicAssertDataActivity basicAssertActivity);
}
