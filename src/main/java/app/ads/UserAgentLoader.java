/*
 * Runnable that reads the WebView user agent while holding the owner's lock, stores it on the
 * owner and wakes every thread waiting on that lock.
 */
package app.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * Loads the user agent string with a given context.
 */
public final class UserAgentLoader implements Runnable {

    public final UserAgentProvider owner;
    public final Context context;

    public UserAgentLoader(UserAgentProvider owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            String userAgentString;
            try {
                // Any Throwable, including Errors raised by creating the WebView, falls back to
                // the provider's default user agent.
                userAgentString = new WebView(this.context).getSettings().getUserAgentString();
            } catch (Throwable e) {
                userAgentString = UserAgentProvider.getDefaultUserAgent();
            }
            this.owner.userAgent = userAgentString;
            // The value is set before notifyAll under the same lock, so woken waiters always read
            // the new userAgent.
            this.owner.lock.notifyAll();
        }
    }
}
