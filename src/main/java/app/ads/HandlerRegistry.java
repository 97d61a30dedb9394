/*
 * Holds an AdTimer owner and a mutable map from string keys to NamedLink values, with no
 * synchronization of its own.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

@Marker
public final class HandlerRegistry {
    public final AdTimer owner;
    public final Map<String, NamedLink> handlers = new HashMap<>();

    public HandlerRegistry(AdTimer adTimer) {
        this.owner = adTimer;
    }
}
