package app.ebook2;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

/**
 * Hilt component contract that injects the members of an ebook-downloads activity.
 */
public interface EbookInjector {
    void injectEbook(EbookDownloadsActivity activity);
}
