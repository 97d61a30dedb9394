/*
 * Mutable box for one value of type T; value is null until assigned.
 */
package app.ads;

@Marker
public final class ValueHolder<T> {
    public T value;
}
