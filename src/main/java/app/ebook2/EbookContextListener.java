/*
 * Runs Hilt member injection for the ebook-downloads activity when its context first becomes
 * available, through the activity's generated component.
 */
package app.ebook2;

import android.content.Context;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class EbookContextListener implements OnContextAvailableListener {
    public final EbookBaseActivity owner;

    public EbookContextListener(EbookBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting makes later context callbacks skip injection.
        if (!owner.injected) {
            owner.injected = true;
            ((EbookInjector) owner.generatedComponent())
                    .injectEbook((EbookDownloadsActivity) owner);
        }

    }
}
