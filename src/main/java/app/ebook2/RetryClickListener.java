/*
 * Click handler bound to an ebook-downloads activity that only calls its exitToHome method; no
 * reload happens here.
 */
package app.ebook2;

import android.view.View;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final EbookDownloadsActivity activity;

    public RetryClickListener(EbookDownloadsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EbookDownloadsActivity this_ = activity;
        int i = EbookDownloadsActivity.STATE;
        // Throws if the captured activity reference is null.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.exitToHome();
    }
}
