/*
 * Runnable that turns one video status transition and one mute change into callbacks on a shared
 * controller state, holding that state's lock. It compares the old and new status and records
 * whether playback has started. It then fires the start, play, pause, end and mute callbacks, in
 * that fixed order, as they apply.
 */
package app.ads;

import android.os.RemoteException;

public final class AdStateUpdateTask implements Runnable {

    /**
     * Shared with other code through its lock, its started flag and its callbacks field; this task
     * reads and writes them only while holding lock.
     */
    public final VideoControllerState state;
    public final int oldStatus;
    public final int newStatus;
    public final boolean previous;
    public final boolean current;

    public AdStateUpdateTask(VideoControllerState state, int oldStatus, int newStatus, boolean previous, boolean current) {
        this.state = state;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void run() {
        VideoControllerState controllerState = this.state;
        int oldStatus = this.oldStatus;
        int newStatus = this.newStatus;
        boolean previous = this.previous;
        boolean current = this.current;
        // Worked case: started false, oldStatus 2 and newStatus 1 give firstStart and playing, so
        // onVideoStart and then onVideoPlay fire. If oldStatus is also 1, only onVideoStart fires,
        // because the status did not change.
        synchronized (controllerState.lock) {
            int changed = oldStatus != newStatus ? 1 : 0;

            boolean started = controllerState.started;
            boolean firstStart = !started && newStatus == 1;

            boolean playing = changed != 0 && newStatus == 1;

            boolean paused = changed != 0 && newStatus == 2;

            boolean ended = changed != 0 && newStatus == 3;

            boolean muteChanged = previous != current;
            // Once started is true this line keeps it true, so later runs on the same state skip
            // onVideoStart.
            controllerState.started = started || firstStart;
            if (controllerState.callbacks != null) {
                if (firstStart) {
                    try {
                        // Each callback has its own try, so a RemoteException from one is dropped
                        // and the remaining callbacks still run.
                        controllerState.callbacks.onVideoStart();
                    }
                    catch (RemoteException e) {
                        {
                        }
                    }
                }
                if (playing) {
                    try {
                        controllerState.callbacks.onVideoPlay();
                    }
                    catch (RemoteException e) {
                        {
                        }
                    }
                }
                if (paused) {
                    try {
                        controllerState.callbacks.onVideoPause();
                    }
                    catch (RemoteException e) {
                        {
                        }
                    }
                }
                if (ended) {
                    try {
                        controllerState.callbacks.onVideoEnd();
                    }
                    catch (RemoteException e) {
                        {
                        }
                    }
                }
                if (muteChanged) {
                    try {
                        controllerState.callbacks.onVideoMute(current);
                    }
                    catch (RemoteException e) {
                        {
                        }
                    }
                }
            }
        }
    }
}
