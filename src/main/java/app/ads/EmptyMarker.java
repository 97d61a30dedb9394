/*
 * Interface with no members, usable only as a type tag.
 */
package app.ads;

public interface EmptyMarker {
}
