/*
 * Makes a link in text open inside NormalWebViewActivity, passing the span's URL as web_url along
 * with the from_discuss and action_header extras.
 */
package app.discuss2;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import in.quaralix.prep.ui.component.webview.NormalWebViewActivity;

public class UrlClickSpan extends ClickableSpan {
    public final DiscussHostActivity host;
    public final URLSpan urlSpan;

    public UrlClickSpan(DiscussHostActivity host, URLSpan urlSpan) {
        this.host = host;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View widget) {
        Intent newIntent = new Intent(this.host.context, NormalWebViewActivity.class).putExtra("from_discuss", true).putExtra("web_url", this.urlSpan.getURL()).putExtra("action_header", "Studyhub");
        // setFlags replaces every flag already on the intent with this single value, and the
        // activity is then started from host.context.
        newIntent.setFlags(268435456);
        this.host.context.startActivity(newIntent);
    }
}
