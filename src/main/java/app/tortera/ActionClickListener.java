/*
 * Click handler that reloads the home screen by calling loadHomeData on the fragment it was built
 * with.
 */
package app.tortera;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final TorteRaHomeFragment fragment;

    public ActionClickListener(TorteRaHomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        TorteRaHomeFragment homeFragment = this.fragment;
        int i = TorteRaHomeFragment.UNSET_POSITION;

        // A null fragment fails here with "this$0" in the message, before any reload starts.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");

        homeFragment.loadHomeData();
    }

}
