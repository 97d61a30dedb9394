/*
 * Notifies the event's controller of an action; an event without a controller is ignored.
 */
package app.ads;

import android.os.RemoteException;

public final class ResultCallbackHandler
    implements AdActionListener
{

    public ResultCallbackHandler()
    {
    }

    @Override
    public final void handle(AdActionEvent event)
            throws RemoteException
    {
        AdController controller = event.controller;
        if (controller != null)
        {
            controller.notifyAction();
        }
    }
}
