/*
 * Starts the chosen test from the loader screen and finishes the loader, removing it from the back
 * stack. Test mode 1 opens SpeedImprovementTestActivity with the exam name and url copied from the
 * launch extras, plus isMock set to true.
 */
package app.test.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity;
import in.quaralix.prep.ui.component.testsection.test.TestLoaderActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import app.ui.AppConstants;

import kotlin.jvm.internal.Intrinsics;

public final class TestLoaderStartClickListener implements View.OnClickListener {
    public final TestLoaderActivity activity;

    public TestLoaderStartClickListener(TestLoaderActivity testLoaderActivity) {
        this.activity = testLoaderActivity;
    }

    @Override
    public final void onClick(View view) {
        TestLoaderActivity activity = this.activity;
        // Only mode 1 leads to the speed screen; every other value takes the else branch.
        if (activity.getTestMode() == 1) {
            Intent intent = new Intent(activity.getApplicationContext(), SpeedImprovementTestActivity.class);
            Intent launchIntent = activity.getIntent();
            Intrinsics.checkNotNull(launchIntent);
            Bundle extras = launchIntent.getExtras();
            // Null extras give null extra values here instead of a crash; only the launch intent
            // itself must exist.
            Intent withExamName = intent.putExtra("com.bundle.exam.name",
                    extras != null ? extras.getString("com.bundle.exam.name") : null);
            Intent sameLaunchIntent = activity.getIntent();
            Intrinsics.checkNotNull(sameLaunchIntent);
            Bundle sameExtras = sameLaunchIntent.getExtras();
            activity.startActivity(withExamName.putExtra("url", sameExtras != null ? sameExtras.getString("url") : null)
                    .putExtra("isMock", true));
            activity.finish();
        } else {
            // Any other type opens the module screen as a test, with the loader's test URL.
            Intent intent = new Intent(activity.getApplicationContext(), TestModuleActivity.class)
                    .putExtra(AppConstants.isTestKey, true);
            // The same key is used to read from the launch extras and to write into the new
            // intent, so the URL passes through unchanged.
            String key = AppConstants.INSTANCE.getTestUrlKey();
            Bundle extras = activity.getIntent().getExtras();
            // Unlike the mode 1 branch, missing extras throw here.
            Intrinsics.checkNotNull(extras);
            activity.startActivity(intent.putExtra(key, extras.getString(key)));
            activity.finish();
        }
    }
}
