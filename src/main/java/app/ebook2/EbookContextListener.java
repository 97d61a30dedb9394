package app.ebook2;

import android.content.Context;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

public class EbookContextListener implements d.b_2 {
    public final EbookBaseActivity owner;

    public EbookContextListener(EbookBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context) {
        // The flag makes injection run only once per activity. owner must really be an
        // EbookDownloadsActivity.
        if (!owner.injected) {
            owner.injected = true;
            ((EbookInjector) owner.Q())
                    .injectEbook((EbookDownloadsActivity) owner);
        }

    }
}
