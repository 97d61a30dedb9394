package app.ebook.download;

import in.quaralix.prep.skholar.ui.component.ebooks.DownloadEbooks;

/** Implemented by the activity component; EbookBaseActivity casts its component to it. */
public interface DownloadEbooksInjector {
    void injectDownloadEbooks(DownloadEbooks activity);
}
