/*
 * Pair of untyped fields used two ways. The no-argument constructor fills them with a concurrent
 * map and a reference queue. The name-and-handler constructor holds a message handler that accept
 * registers on an AdWebView under that name. Errors passed to onError are ignored.
 */
package app.ads;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

import app.client.MessageHandler;

public final class ObjectHolder implements ObjectHolderBase {
    public final Object first;
    public final Object second;

    public ObjectHolder() {
        first = new ConcurrentHashMap<>(16, 0.75F, 10);
        second = new ReferenceQueue<>();
    }

    public ObjectHolder(String name, MessageHandler handler) {
        first = name;
        second = handler;
    }

    @Override
    public void onError(Throwable what) {
    }

    // Registers the held handler under the held name on the delivered web view.
    @Override
    public void accept(Object obj) {
        ((AdWebView) obj).addMessageHandler((String) first, (MessageHandler) second);
    }
}
