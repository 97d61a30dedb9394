/*
 * Routes gmsg URIs to the listeners registered for their path, running each listener on a
 * background executor with the parsed query parameters. Registration, removal and dispatch all
 * synchronize on the dispatcher, and each path's list is copy-on-write, so a listener can be added
 * or removed while another thread is iterating over the list. Subclasses supply the reference
 * object that listeners act on.
 */
package app.ads;

import app.ads.ServiceLocator;
import android.net.Uri;
import gmsg.GmsListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

@Marker
public abstract class GmsgDispatcher<ReferenceT> {

    public final Map<String, CopyOnWriteArrayList<GmsListener<? super ReferenceT>>> listenerMap = new HashMap<>();

    /**
     * Returns false without dispatching unless the scheme is gmsg and the host is
     * mobileads.google.com, both compared ignoring case; an accepted URI returns true even when no
     * listener is registered for its path.
     */
    public final boolean handleUri(Uri uri) {
        if (!"gmsg".equalsIgnoreCase(uri.getScheme()) || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }

        String path = uri.getPath();
        ServiceLocator.getAdService();
        Map<String, String> params = UserAgentProvider.parseParams(uri);
        synchronized (this) {
            Object obj;
            if (WebViewLog.isLoggable(2)) {
                obj = String.valueOf(path);
                WebViewLog.flush();

                for (String key : params.keySet()) {
                    String param = params.get(key);
                    StringBuilder stringBuilder = new StringBuilder(((String.valueOf(key).length() + 4) + String.valueOf(param).length()));
                    WebViewLog.flush();
                }
            }
            // Paths are looked up in a plain HashMap, so matching is exact and case-sensitive,
            // unlike the scheme and host checks above.
            CopyOnWriteArrayList copyOnWriteArrayList = this.listenerMap.get(path);
            if (copyOnWriteArrayList != null) {
                Iterator it = copyOnWriteArrayList.iterator();
                while (it.hasNext()) {
                    Executor executor = BackgroundExecutors.executor;
                    obj = new GmsgDeliveryTask(this, (GmsListener) it.next(), params);
                    ((WorkerExecutor) executor).execute((Runnable) obj);
                }
            }
        }
        return true;
    }

    public abstract ReferenceT getReference();

    /**
     * Creates the path's list on first use; adding the same listener twice keeps both entries, and
     * it is then called twice for each URI.
     */
    public final synchronized void addGmsgListener(String path, GmsListener<? super ReferenceT> listener) {
        CopyOnWriteArrayList<GmsListener<? super ReferenceT>> copyOnWriteArrayList = this.listenerMap.get(path);
        if (copyOnWriteArrayList == null) {
            copyOnWriteArrayList = new CopyOnWriteArrayList<>();
            this.listenerMap.put(path, copyOnWriteArrayList);
        }
        copyOnWriteArrayList.add(listener);
    }

    public final synchronized void removeGmsgListener(String path, GmsListener<? super ReferenceT> listener) {
        CopyOnWriteArrayList<GmsListener<? super ReferenceT>> copyOnWriteArrayList = this.listenerMap.get(path);
        if (copyOnWriteArrayList != null) {
            copyOnWriteArrayList.remove(listener);
        }
    }
}
