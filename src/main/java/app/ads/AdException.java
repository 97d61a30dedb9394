/*
 * Exception whose only constructor passes a Throwable to its base class.
 */
package app.ads;

public final class AdException extends BaseAdException {
    public AdException(Throwable th) {
        super(th);
    }
}
