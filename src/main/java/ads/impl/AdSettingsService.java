/*
 * Keeps the context and ad request for a settings service, starting uninitialized. instanceLock
 * and instance are static, so one lock and one stored instance are shared process-wide.
 */
package ads.impl;

import android.content.Context;

import app.ads.AdRequest;
import app.ads.MobileAdsSettingStub;
import app.ads.Marker;

@Marker
public final class AdSettingsService extends MobileAdsSettingStub
{
	public static final Object instanceLock = new Object();
	public static AdSettingsService instance;
	public final Context context;
	public AdRequest request;
	public boolean initialized;

	public AdSettingsService(Context context, AdRequest adRequest)
	{
		this.context = context;
		this.request = adRequest;
		this.initialized = false;
	}
}
