package app.player.listeners;

import app.base2.BaseActivity;
import in.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

/**
 * Runs one of two delayed tasks, chosen by caseIndex.
 *
 * Case 0: ImpartusWebViewActivity — hides the system UI and fades out the controls layout.
 *
 * Any other case: TestModuleActivity — moves the pager back to position 0 and clears isNavigating.
 */
public final class DelayedTaskRunnable implements Runnable {

    public final int     caseIndex;
    public final Object  target;

    /**
     * The activity is stored as Object and cast in run(). Index 0 needs an ImpartusWebViewActivity
     * and any other index a TestModuleActivity, or run() throws ClassCastException.
     */
    public DelayedTaskRunnable(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target    = activity;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0: {
                ImpartusWebViewActivity activity = (ImpartusWebViewActivity) target;
                activity.hideSystemUi();
                activity.getBinding().ivBackButton.startAnimation(activity.fadeOutAnimation);
                break;
            }
            default: {
                TestModuleActivity activity = (TestModuleActivity) target;
                // Passing false jumps straight to position 0 without a scroll animation.
                activity.getBinding().loopPager.setCurrentItem(0, false);
                activity.isNavigating = false;
                break;
            }
        }
    }
}
