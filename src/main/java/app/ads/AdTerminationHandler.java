package app.ads;

import android.os.RemoteException;

/**
 * Calls {@link AdController#notifyAdClicked()} on the event's controller, if any.
 */
public final class AdTerminationHandler implements AdActionListener {

    @Override
    public final void handle(AdActionEvent event) throws RemoteException {
        AdController adController = event.controller;
        // An event without a controller is ignored. A RemoteException from the controller
        // propagates.
        if (adController != null) {
            adController.notifyAdClicked();
        }
    }
}
