/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package app.ads;

public interface ValueConsumer<T> {
    void accept(T value);
}
