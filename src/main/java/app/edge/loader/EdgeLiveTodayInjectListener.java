/*
 * Injects the today's-classes activity through its Hilt component the first time the base reports
 * a context.
 */
package app.edge.loader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity;

// Injects the activity's dependencies once, as soon as it has a context.
public class EdgeLiveTodayInjectListener implements OnContextAvailableListener {
    public final EdgeLiveTodayBaseActivity base;

    public EdgeLiveTodayInjectListener(EdgeLiveTodayBaseActivity base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Later callbacks see injected already true and do nothing; the base must be an
        // EdgeLiveTodayClassListActivity whose component implements TodayClassInjector.
        if (!base.injected) {
            base.injected = true;
            TodayClassInjector injector =
                    (TodayClassInjector) base.generatedComponent();
            injector.injectTodayClassList((EdgeLiveTodayClassListActivity) base);
        }
    }
}
