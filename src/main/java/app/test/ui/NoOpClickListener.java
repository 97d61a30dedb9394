/*
 * Shared click listener whose handler only reads a constant and has no visible effect.
 */
package app.test.ui;

import android.view.View;

import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

public final class NoOpClickListener implements View.OnClickListener {

	/**
	 * One instance serves every view that needs it, since the listener holds no state.
	 */
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();

	@Override
	public final void onClick(View view) {
		int zeroValue = TestModuleActivity.ZERO_VALUE;
	}
}
