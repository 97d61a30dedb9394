/*
 * Forwards an action event to its controller's notifyAction and does nothing when the event
 * carries no controller.
 */
package app.ads;

import android.os.RemoteException;

public final class ControllerNotifier implements AdActionListener {
    @Override // app.ads.AdActionListener
    public final void onAction(AdActionEvent event) throws RemoteException {
        AdController controller = event.controller;
        if (controller != null) {
            controller.notifyAction();
        }
    }
}
