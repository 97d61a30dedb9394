/*
 * On click, clears the marked flag for the pager's current question and then launches
 * LoadPageRoutine in the activity's lifecycle scope.
 */
package app.test.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import app.ui.binding.DrawerMainBinding;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class PageSelectClickListener implements View.OnClickListener {

	public final TestModuleActivity activity;

	public PageSelectClickListener(TestModuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		TestModuleActivity activity = this.activity;
		int zeroValue = TestModuleActivity.ZERO_VALUE;
		// Any exception in either step is caught and dropped; if unmarking throws, the coroutine
		// is never launched.
		try {
			activity.setQuestionMarked(((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem(), false);
			// Because it runs in the lifecycle scope, the coroutine is cancelled when the activity
			// is destroyed.
			BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPageRoutine(activity));
		} catch (Exception e) {
			
		}

	}

}
