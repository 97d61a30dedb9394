package app.ads;

/**
 * Loads a URL into the holder's web view.
 */
public final class WebViewLoadTask implements Runnable {
    public final WebViewHolder host;
    public final String url;

    public WebViewLoadTask(WebViewHolder host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void run() {
        // WebView calls must happen on the web view's own UI thread, so run this task there.
        this.host.webView.loadUrl(this.url);
    }
}
