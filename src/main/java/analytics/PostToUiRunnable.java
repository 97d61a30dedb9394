/*
 * Runnable that hops onto the owner's activity UI thread to run one playback frame of kind 0
 * UiTask.
 */
package analytics;

public final class PostToUiRunnable implements Runnable {
    public final ProgressTrackerFragment owner;

    public PostToUiRunnable(ProgressTrackerFragment progressTrackerFragment) {
        this.owner = progressTrackerFragment;
    }

    @Override
    public final void run() {
        // requireActivity() throws IllegalStateException if the fragment is not attached when this
        // runs.
        this.owner.requireActivity().runOnUiThread(new UiTask(this.owner, 0));
    }
}
