package app.test.ui;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import app.ui.binding.DrawerMainBinding;

/**
 * Jumps to the first page without animation and clears isNavigating, so Next clicks work again.
 */
public final class ResetPagerRunnable implements Runnable {
    public final TestModuleActivity activity;

    public ResetPagerRunnable(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void run() {
        TestModuleActivity activity = this.activity;
        ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(0, false);
        activity.isNavigating = false;
    }
}
