/*
 * Click listener shared by two screens and switched on an action code fixed at construction. Code
 * 0 reloads the ebook list on an ebook-downloads activity, and any other code finishes a login
 * activity. The owner is stored as Object and cast when clicked.
 */
package app.ebook2;

import android.view.View;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;
import in.quaralix.prep.ui.component.login.LoginActivity;

import app.base2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryOrCloseListener implements View.OnClickListener {

    private void closeLogin(LoginActivity this_, View view) {
        int i = LoginActivity.STATE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.finish();
    }

    private void reloadEbooks(EbookDownloadsActivity this_, View view) {
        int i = EbookDownloadsActivity.STATE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.loadEbooks();
    }

    public RetryOrCloseListener(BaseActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The code must match the owner's type; for example, an ebook activity given code 1 throws
        // ClassCastException on click.
        switch (action) {
            case 0: {
                reloadEbooks((EbookDownloadsActivity) owner, view);
                break;
            }

            default: {
                closeLogin((LoginActivity) owner, view);
            }
        }
    }
    public final int action;
    public final Object owner;
}
