/*
 * Annotated class with no members or behavior of its own.
 */
package app.ads;

@Marker
public final class KeepMarker {
}
