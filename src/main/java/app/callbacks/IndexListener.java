/*
 * Callback contract that reports a single integer index to its listener.
 */
package app.callbacks;

public interface IndexListener {
    void onIndex(int index);
}
