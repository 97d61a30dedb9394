/*
 * Adds no members and uses AdListenerBase's behavior unchanged.
 */
package app.ads;

@Marker
public final class EmptyAdListener extends AdListenerBase {
}
