/*
 * Publishes the activity's questions to the data handler as its base filter array. It then either
 * starts a ResultStatsTask over those questions or closes the drawer.
 */
package app.test.ui;

import android.view.View;

import in.quaralix.prep.data.dto.test.TestAppModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import java.util.ArrayList;

import app.testresult.ResultStatsTask;
import app.ui.binding.DrawerMainBinding;

public final class StartTestClickListener implements View.OnClickListener {
    public final TestModuleActivity activity;

    public StartTestClickListener(TestModuleActivity testModuleActivity) {
        this.activity = testModuleActivity;
    }

    @Override
    public final void onClick(View view) {
        TestModuleActivity activity = this.activity;
        LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
        // A missing handler skips only the publish; the rest still runs.
        if (instance != null) {
            instance.setBaseFilterArray(activity.questions);
        }
        // With the drawer at edge 5 closed and at least one question, the stats task starts and
        // the method returns. Otherwise it falls through, and the code below closes that drawer if
        // it is open.
        if (!((DrawerMainBinding) activity.getBinding()).drawerLayout.isDrawerOpen(5)) {
            ArrayList<TestAppModel> tests = activity.questions;
            if (tests != null && tests.size() > 0) {
                new ResultStatsTask(activity.questions, activity.getFilterMap(), activity, 0, activity.getSelectedQuestion(), false)
                        .execute(new Void[0]);
                return;
            }
        }
        // Reached with no questions or with the drawer open; with the drawer closed and no
        // questions, the click does nothing.
        if (((DrawerMainBinding) activity.getBinding()).drawerLayout.isDrawerOpen(5)) {
            ((DrawerMainBinding) activity.getBinding()).drawerLayout.closeDrawer(5);
        }
    }
}
