/*
 * One click listener for two screens, picked by kind: kind 0 treats target as a
 * MockTestSectionListFragment, hides its second filter and reloads its sections, while every other
 * kind treats target as a TestModuleActivity and submits its test.
 */
package app.calvonex;

import android.os.Bundle;
import android.view.View;

import app.ui.AppConstants;
import app.ui.binding.NestedListBinding;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must have the matching runtime type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                MockTestSectionListFragment fragment = (MockTestSectionListFragment) this.target;
                ((NestedListBinding) fragment.getBinding()).filterLayout.secondFilter.setVisibility(View.GONE);
                fragment.loadSections(true);
                return;
            }
            default: {
                TestModuleActivity activity = (TestModuleActivity) this.target;
                Bundle extras = activity.getIntent().getExtras();
                // Tests pass false as the last submitTest argument, daily quizzes true; the
                // launching intent must carry extras.
                if (extras.getBoolean(AppConstants.isTestKey)) {
                    // A missing isTestKey entry reads as false, so such intents take the else
                    // branch.
                    activity.submitTest(false, false, false);
                } else {
                    activity.submitTest(false, false, true);
                }
                return;
            }
        }
    }
}
