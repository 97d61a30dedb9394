/*
 * Advances the test pager once the question at a stored position is done. It wraps to page 0
 * without animation when that position equals the length of the relevant list, and otherwise
 * animates one page forward from the current item. Any exception, including missing extras, a
 * missing handler or missing quiz data, is caught and ignored, so the pager just stays where it
 * is.
 */
package app.test.ui;

import android.os.Bundle;

import in.quaralix.prep.data.dto.currentaffairs.QuizDataModel;
import in.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import java.util.List;

import app.ui.AppConstants;
import app.ui.binding.DrawerMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AutoAdvanceRunnable implements Runnable {
    public final TestModuleActivity activity;
    /**
     * Compared only for exact equality with the list size; for example, position 10 with 10
     * questions wraps, while 11 still moves forward.
     */
    public final int position;

    public AutoAdvanceRunnable(TestModuleActivity testModuleActivity, int i) {
        this.activity = testModuleActivity;
        this.position = i;
    }

    @Override
    public final void run() {
        TestModuleActivity activity = this.activity;
        int position = this.position;
        try {
            Bundle extras = activity.getIntent().getExtras();
            // A null extras bundle throws here, the catch below absorbs it, and nothing moves.
            Intrinsics.checkNotNull(extras);
            // Opened from the loader, the end is judged by questions; otherwise by the handler's
            // quiz list.
            if (extras.getBoolean(AppConstants.isTestKey)) {
                if (activity.questions.size() == position) {
                    ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(0, false);
                } else {
                    ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(
                            ((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1, true);
                }
            } else {
                LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
                QuizOnDateModel quizOnDateModel;
                List<QuizDataModel> qdata;
                Integer count;
                // Each link in the chain must be non-null; any missing link leaves count null.
                if (instance != null && (quizOnDateModel = instance.getQuizOnDateModel()) != null
                        && (qdata = quizOnDateModel.getQdata()) != null) {
                    count = qdata.size();
                } else {
                    count = null;
                }
                // A null count throws here and is swallowed by the catch, ending the run.
                Intrinsics.checkNotNull(count);
                if (position == count.intValue()) {
                    ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(0, false);
                } else {
                    ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(
                            ((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1, true);
                }
            }
        } catch (Exception e) {
            // Paging failures are ignored
        }
    }
}
