package app.inject;

import android.content.Context;

import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

public class NotesDownloadListInjector implements d.b_2 {
    public final BaseInjectedNotesActivity host;
    public NotesDownloadListInjector(BaseInjectedNotesActivity host){
        this.host=host;
    }
    // Injects the activity once, as soon as its context is available.
    @Override
    public void a(Context context) {
        if(!host.injected) {
            host.injected = true;
            ((NotesDownloadListEntryPoint) host.Q()).injectNotesDownloadList(((NotesDownloadListActivity)host));
        }
    }
}
