/*
 * Moves the activity's loopPager one page forward. Once the next index would reach the end of the
 * data handler's quiz list, it jumps back to the first page without animation instead.
 */
package app.test.ui;

import in.quaralix.prep.data.dto.currentaffairs.QuizDataModel;
import in.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import java.util.List;

import app.base2.BaseActivity;
import app.ui.binding.DrawerMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdvanceQuizRunnable implements Runnable {
    public final TestModuleActivity activity;

    public AdvanceQuizRunnable(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        // Index of the next page; for example, current item 4 with 5 quiz entries gives 5, which
        // causes the wrap.
        int nextItem = ((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1;
        LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
        QuizOnDateModel quizOnDateModel;
        if (instance != null) {
            quizOnDateModel = instance.getQuizOnDateModel();
        } else {
            quizOnDateModel = null;
        }
        // Throws when the handler or its quiz model is missing; this path has no fallback.
        Intrinsics.checkNotNull(quizOnDateModel);
        List<QuizDataModel> qdata = quizOnDateModel.getQdata();
        Intrinsics.checkNotNull(qdata);
        // The bound is the quiz data size, not the activity's questions list.
        if (nextItem >= qdata.size()) {
            ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(0, false);
        } else {
            ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(
                    ((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1, true);
        }
    }
}
