/*
 * Action listener that, when an event carries a controller, gives that controller the ad index
 * fixed at construction; events without a controller are ignored.
 */
package app.ads;

import android.os.RemoteException;

public final class AdIndexNotifier implements AdActionListener {
    public final int adIndex;

    public AdIndexNotifier(int adIndex) {
        this.adIndex = adIndex;
    }

    @Override
    public final void onAction(AdActionEvent event) throws RemoteException {
        AdController controller = event.controller;
        if (controller != null) {
            controller.setAdIndex(this.adIndex);
        }
    }
}
