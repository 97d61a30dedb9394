/*
 * Callback that receives one AdEvent for each onEvent call.
 */
package app.ads;

public interface OnEventListener
{

    public abstract void onEvent(AdEvent event);
}
