/*
 * Injects a HiltWordListBaseActivity when its context becomes available, handing the host to the
 * WordListInjector obtained from its generated component.
 */
package app.ui.basicassert;

import android.content.Context;

import in.quaralix.prep.ui.component.basicassert.WordListDetailActivity;

public class WordListInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltWordListBaseActivity host;

    public WordListInjectionListener(HiltWordListBaseActivity hiltWordListBaseActivity) {
        this.host = hiltWordListBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltWordListBaseActivity host = this.host;
        // Setting the flag first means a second context callback skips injection, so the activity
        // is injected at most once.
        if (!host.injected) {
            host.injected = true;
            ((WordListInjector) host.generatedComponent()).injectWordListDetailActivity((WordListDetailActivity) host);
        }
    }
}
