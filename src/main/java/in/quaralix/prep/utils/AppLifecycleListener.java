/*
 * Counts app entries in the "record_event" preferences and drives a loading flag on a
 * PageStateListener from lifecycle events. Each onStart, while entry_event is true (its default),
 * increments entry_count, commits it, reads it back and reports an analytics event on the second
 * and fifth entries; the fifth also sets entry_event false, which stops further counting. onStart
 * then calls setLoading(true) and onStop setLoading(false), both skipped when callback is null.
 */
package in.quaralix.prep.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics2.AnalyticsTracker;

import in.quaralix.prep.App;

import app.ui.PageStateListener;

public class AppLifecycleListener implements DefaultLifecycleObserver
{
	public PageStateListener callback;
	public AppLifecycleListener(PageStateListener callback) {
		this.callback=callback;

	}
	@Override
	public void onCreate(LifecycleOwner owner) {

	}

	@Override
	public void onStart(LifecycleOwner owner) {
		try {
			SharedPreferences preferences = App.instance.getSharedPreferences("record_event", App.MODE_PRIVATE);
			preferences.edit();
			boolean entry_event = preferences.getBoolean("entry_event", true);
			if(entry_event)
			{
				SharedPreferences sharedpreferences = App.instance.getSharedPreferences("record_event", App.MODE_PRIVATE);
				sharedpreferences.edit();
				int entryCount = sharedpreferences.getInt("entry_count", 0);
				entryCount++;

				SharedPreferences.Editor editor = App.instance.getSharedPreferences("record_event", App.MODE_PRIVATE).edit();
				editor.putInt("entry_count", entryCount);
				// commit writes the new count synchronously before it is read back from the same
				// file below.
				editor.commit();

				SharedPreferences sharedpreferences1 = App.instance.getSharedPreferences("record_event", App.MODE_PRIVATE);

				sharedpreferences1.edit();
				int entryC = sharedpreferences1.getInt("entry_count", 0);

				// Example: on the first open the count is 1 and nothing is tracked; on the fifth
				// it is 5, the event fires and the count stays at 5 from then on.
				switch (entryC) {
					case 2:
						try {
							// A failure here is swallowed silently, unlike the fifth-open case
							// below, which prints it.
							AnalyticsTracker.getInstance().trackEvent(App.instance, "ENTRY", "APP_REENTRY", "second_open");
						} catch (Exception e) {
						}

						break;

					case 5:
						SharedPreferences.Editor editor1 = App.instance.getSharedPreferences("record_event", App.MODE_PRIVATE).edit();
						editor1.putBoolean("entry_event", false);
						editor1.commit();
						try {
							AnalyticsTracker.getInstance().trackEvent(App.instance, "ENTRY", "APP_REENTRY", "fifth_open");
						} catch (Exception e) {
							e.printStackTrace();
						}

						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached even when preference access throws, since the outer catch only prints the error.
		if(this.callback!=null)
			this.callback.setLoading(true);
	}

	@Override
	public void onStop(LifecycleOwner owner) {
		if(this.callback!=null)
			this.callback.setLoading(false);
	}

	@Override
	public void onResume(LifecycleOwner owner) {

	}
	@Override
	public void onPause(LifecycleOwner owner) {

	}
	@Override
	public void onDestroy(LifecycleOwner owner) {

	}

}
