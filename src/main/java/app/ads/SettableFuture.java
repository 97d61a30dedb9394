/*
 * Single-assignment future: state 0 is pending, 1 is resolved and -1 is rejected. Callbacks added
 * while pending are queued, then run and cleared when resolve or reject settles the state;
 * callbacks added later run at once. Everything runs under lock on the calling thread.
 */
package app.ads;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@Marker
public class SettableFuture<T> {

    public final Object lock = new Object();
    public int state = 0;
    public T result;
    public final BlockingQueue<CallbackPair> listeners = new LinkedBlockingQueue();

    public SettableFuture() {
    }

    /**
     * Settling twice, or rejecting after resolve, throws UnsupportedOperationException.
     */
    public final void reject() {
        synchronized (this.lock) {
            if (this.state == 0) {
                this.state = -1;
                Iterator<CallbackPair> iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    CallbackPair pair = iterator.next();
                    pair.failure.run();
                }

                this.listeners.clear();
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final void addCallbacks(ValueCallback<T> callback, FailureCallback failure) {
        synchronized (this.lock) {
            if (this.state == 1) {
                callback.onValue(this.result);
            } else if (this.state == -1) {
                failure.run();
            } else if (this.state == 0) {
                // Each pending registration keeps both callbacks, because which one runs is
                // decided only when the state settles.
                this.listeners.add(new CallbackPair(callback, failure));
            }

        }
    }

    public final void resolve(T result) {
        synchronized (this.lock) {
            if (this.state == 0) {
                this.result = result;
                this.state = 1;
                Iterator<CallbackPair> iterator = this.listeners.iterator();

                while(iterator.hasNext()) {
                    CallbackPair pair = iterator.next();
                    // Listeners run while lock is held, so a listener that calls resolve or reject
                    // on this future finds the state settled and throws.
                    pair.success.onValue(result);
                }

                this.listeners.clear();
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }
}
