/*
 * Context-available listener registered by BaseInjectedNotesActivity. It casts the host's
 * component to NotesDownloadListEntryPoint and the host to NotesDownloadListActivity, so both must
 * hold or injection throws.
 */
package app.inject;

import android.content.Context;

import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public class NotesDownloadListInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInjectedNotesActivity host;
    public NotesDownloadListInjector(BaseInjectedNotesActivity host){
        this.host=host;
    }
    // Injects the activity once, as soon as its context is available.
    @Override
    public void onContextAvailable(Context context) {
        if(!host.injected) {
            // Set before the inject call, so a failed injection is not retried by later callbacks.
            host.injected = true;
            ((NotesDownloadListEntryPoint) host.generatedComponent()).injectNotesDownloadList(((NotesDownloadListActivity)host));
        }
    }
}
