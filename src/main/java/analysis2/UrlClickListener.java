/*
 * On click, hides the retry state on the owning fragment and reloads the page from the fragment's
 * "url" argument.
 */
package analysis2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that calls showRetry(false) and loads the "url" argument of the fragment.
 */
public final class UrlClickListener implements android.view.View.OnClickListener {

    public final EldeToFragment owner;

    public UrlClickListener(EldeToFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        EldeToFragment owner = this.owner;
        int defaultPosition = EldeToFragment.DEFAULT_POSITION;
        // Throws if the listener was built with a null owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.showRetry(false);
        android.os.Bundle arguments = owner.getArguments();
        // If the fragment has no arguments, or has no "url" string, loadPageUrl receives null.
        owner.loadPageUrl(arguments != null ? arguments.getString("url") : null);
    }
}
