/*
 * Contract that the generated component is cast to in order to inject an ImpartusWebViewActivity.
 */
package app.player.listeners;

import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;

public interface ImpartusWebViewEntryPoint {
    void injectImpartusWebView(ImpartusWebViewActivity activity);

}
