/*
 * Binder proxy bound to a settings-manager-creator descriptor; it declares no calls beyond its
 * base proxy.
 */
package app.ads;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends BaseBinderProxy implements MobileAdsSettingManagerCreator {

    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
