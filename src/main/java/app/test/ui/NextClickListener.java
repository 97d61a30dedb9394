/*
 * Handles the Next button on the test pager. It moves one page forward, or on the last question it
 * schedules a return to the first page. Clicks are ignored while the activity's isNavigating flag
 * is set or the pager is not idle, and any exception is swallowed.
 */
package app.test.ui;

import android.os.Handler;
import android.view.View;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import app.ui.binding.DrawerMainBinding;

public final class NextClickListener implements View.OnClickListener {
    public final TestModuleActivity activity;

    public NextClickListener(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        TestModuleActivity activity = this.activity;
        try {
            if (!activity.isNavigating && activity.isPagerIdle()) {
                // For example, current item 9 with 10 questions means the last page is showing.
                if (((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1 == activity.questions.size()) {
                    // On the last item, the reset to page 0 waits 250 ms, and ResetPagerRunnable
                    // clears isNavigating.
                    new Handler().postDelayed(new ResetPagerRunnable(activity), 250L);
                } else {
                    ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(
                            ((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1, true);
                    // A forward move clears isNavigating immediately.
                    activity.isNavigating = false;
                }
            }
        } catch (Exception e) {
            // Paging failures are ignored
        }
    }
}
