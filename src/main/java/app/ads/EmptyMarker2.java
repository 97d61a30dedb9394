/*
 * Empty final class that carries only the Marker annotation.
 */
package app.ads;

@Marker
public final class EmptyMarker2 {}
