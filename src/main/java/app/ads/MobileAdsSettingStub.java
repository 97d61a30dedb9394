/*
 * Binder stub for the ad settings interface that decodes transaction codes 1 to 8 and does the
 * work inline. Several codes cast this to AdSettingsService, so a subclass of any other type fails
 * with ClassCastException on those codes. The codes start one-time initialization, set or read
 * app-wide volume and mute through AppSettings under that object's monitor, start config fetches
 * gated by flags, and run a ContextAction for a caller-supplied Context. Each handled code writes
 * an empty exception header before any result, and unknown codes return false.
 */
package app.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import ads.impl.AdServices;
import ads.impl.AdSettingsService;
import ads.impl.TaskRunnable;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapperImpl;

public abstract class MobileAdsSettingStub extends BinderBase implements MobileAdsSettingsApi {
    public MobileAdsSettingStub() {
        // This descriptor string identifies the interface these transactions belong to.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                AdSettingsService service = (AdSettingsService) this;
                // The flag is set under the lock but initialization runs after the lock is
                // released, so a second caller returns at once even while the first is still
                // loading settings.
                synchronized (AdSettingsService.instanceLock) {
                    if (service.initialized) {
                        reply.writeNoException();
                        return true;
                    }
                    service.initialized = true;
                }
                AdFlags.initialize(service.context);
                AdServices.getSettingsLoader().load(service.context, service.request);
                AdServices.getStartupTracker().start(service.context);
                reply.writeNoException();
                return true;
            }
            case 2: {
                float readFloat = data.readFloat();
                AppSettings settings = AdServices.getAppSettings();
                // Written under the AppSettings monitor, the same object code 2 and code 4 lock
                // before writing.
                synchronized (settings) {
                    settings.volume = readFloat;
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                String readString = data.readString();
                AdSettingsService service = (AdSettingsService) this;
                AdFlags.initialize(service.context);
                // An empty string, or a disabled settings-fetch flag, turns the call into a no-op
                // that still replies successfully.
                if (!TextUtils.isEmpty(readString) && SettingsProvider.getInstance().get(AdFlags.settingsFetchEnabled).booleanValue()) {
                    AdServices.getConfigFetcher().fetch(service.context, service.request, true, null, readString, null, null);
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                // The boolean travels as an int: any nonzero value means muted.
                boolean z = data.readInt() != 0;
                AppSettings settings = AdServices.getAppSettings();
                synchronized (settings) {
                    settings.muted = z;
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String readString = data.readString();
                AdSettingsService service = (AdSettingsService) this;
                Context context = null;
                // A null wrapper, or one that unwraps to null, ends the call with a normal reply
                // and does nothing.
                if (wrapper != null) {
                    context = (Context) ObjectWrapperImpl.unwrap(wrapper);
                }
                if (context == null) {
                    reply.writeNoException();
                    return true;
                }
                ContextAction action = new ContextAction(context);
                action.argument = readString;
                // The action also carries the version from the service's request object along with
                // the string argument.
                action.version = service.request.version;
                action.execute();
                reply.writeNoException();
                return true;
            }
            case 6: {
                String readString = data.readString();
                IObjectWrapper wrapper2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSettingsService service = (AdSettingsService) this;
                if (TextUtils.isEmpty(readString)) {
                    reply.writeNoException();
                    return true;
                }
                AdFlags.initialize(service.context);
                // A fetch runs if either flag is on; the callback flag also wraps the caller's
                // Runnable in a TaskRunnable and hands it to the fetch.
                boolean fetch = SettingsProvider.getInstance().get(AdFlags.settingsFetchEnabled).booleanValue() | SettingsProvider.getInstance().get(AdFlags.callbackFetchEnabled).booleanValue();
                TaskRunnable runnable = null;
                if (SettingsProvider.getInstance().get(AdFlags.callbackFetchEnabled).booleanValue()) {
                    Runnable callback = (Runnable) ObjectWrapperImpl.unwrap(wrapper2);
                    runnable = new TaskRunnable(service, callback);
                    fetch = true;
                }
                if (fetch) {
                    AdServices.getConfigFetcher().fetch(service.context, service.request, true, null, readString, null, runnable);
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                float volume = AdServices.getAppSettings().getVolume();
                // The exception header must come before the result so the reading side can check
                // it first.
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            }
            case 8: {
                boolean muted = AdServices.getAppSettings().isMuted();
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.classLoader;
                // Example: muted becomes 1 and unmuted 0, the same encoding code 4 reads.
                reply.writeInt(muted ? 1 : 0);
                return true;
            }
            default:
                return false;
        }
    }
}
