/*
 * The constructor ignores its settings argument; onReset is a final no-op.
 */
package app.ads;

public abstract class BaseAdListener extends SessionRowBinding {
    public BaseAdListener(ListenerSettings settings) {}

    @Override
    public final void onReset() {}
}
