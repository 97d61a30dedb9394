/*
 * Immutable singly linked node holding a timestamp and a name; next is another node, or null at
 * the end of the chain.
 */
package app.ads;

@Marker
public final class NamedLink {
    public final long timestamp;
    public final NamedLink next;
    public final String name;

    public NamedLink(final long timestamp, final String name, final NamedLink next) {
        this.timestamp = timestamp;
        this.name = name;
        this.next = next;
    }
}
