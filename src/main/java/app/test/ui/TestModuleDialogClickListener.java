/*
 * Dialog button handler that finishes the test module and opens TestLoaderActivity for the quiz
 * date at a stored position. The new intent is flagged as a GK test. It carries the GK URL and
 * submit URL, copied from the launch extras under the same keys, plus the date taken from the
 * activity's quiz date list.
 */
package app.test.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import in.quaralix.prep.ui.component.testsection.test.TestLoaderActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import app.ui.AppConstants;

import kotlin.jvm.internal.Intrinsics;

public final class TestModuleDialogClickListener implements DialogInterface.OnClickListener {
    public final TestModuleActivity activity;
    /**
     * Captured when the dialog is built and used as an index into getQuizDates.
     */
    public final int position;

    public TestModuleDialogClickListener(TestModuleActivity testModuleActivity, int i) {
        this.activity = testModuleActivity;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestModuleActivity activity = this.activity;
        int position = this.position;
        Intent intent = new Intent(activity, TestLoaderActivity.class);
        intent.putExtra(AppConstants.isGkTestKey, true);
        String moduleKey = AppConstants.isGkUrlKey;
        Intent launchIntent = activity.getIntent();
        Intrinsics.checkNotNull(launchIntent);
        Bundle extras = launchIntent.getExtras();
        // A null extras bundle yields a null value here instead of throwing.
        intent.putExtra(moduleKey, extras != null ? extras.getString(moduleKey) : null);
        // position must be a valid index into quizDates, or get() throws.
        intent.putExtra(AppConstants.isGkDateKey, activity.getQuizDates().get(position));
        String infoKey = AppConstants.isGkSubmitUrlKey;
        Intent sameLaunchIntent = activity.getIntent();
        Intrinsics.checkNotNull(sameLaunchIntent);
        Bundle sameExtras = sameLaunchIntent.getExtras();
        intent.putExtra(infoKey, sameExtras != null ? sameExtras.getString(infoKey) : null);
        activity.startActivity(intent);
        // Finishing after the launch removes the module screen from the back stack.
        activity.finish();
    }
}
