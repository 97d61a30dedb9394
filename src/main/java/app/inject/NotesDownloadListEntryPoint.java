package app.inject;

import in.quaralix.prep.ui.component.lesson.NotesDownloadListActivity;

/**
 * generatedComponent() must return an implementation of this interface. NotesDownloadListInjector calls it at most
 * once per activity.
 */
public interface NotesDownloadListEntryPoint {
    void injectNotesDownloadList(NotesDownloadListActivity activity);
}
