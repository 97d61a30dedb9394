/*
 * Relays ad lifecycle callbacks that arrive with object wrappers to whichever of four listener
 * fields is set, and drops any event whose target listener is null. Click, close, open,
 * leave-application, video-close and reward events go to the ad listener. Load success goes to the
 * load listener, and adapter readiness and load failure go to the init listener. App events go to
 * the reward listener's event sink. Only the ad listener is set by the constructor; the others are
 * public and volatile, so a later assignment is seen by the thread that delivers callbacks.
 */
package app.ads;

import android.os.Bundle;

import app.client.AppEventSink;
import app.dynamic.IObjectWrapper;
import app.dynamic.ObjectWrapperImpl;

@Marker
public final class AdEventForwarder extends AdEventStub {
    public volatile RewardedAdListener adListener;
    public volatile LoadListener loadListener;
    public volatile InitListener initListener;
    /**
     * Read only by onAppEvent, and only as a MediationController whose event sink receives the
     * bundle.
     */
    public volatile RewardListener mOnRewardListener;

    public AdEventForwarder(RewardedAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onAdClicked(IObjectWrapper wrapper) {
        if (this.adListener != null) {
            this.adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed(IObjectWrapper wrapper) {
        if (this.adListener != null) {
            this.adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(IObjectWrapper wrapper, int errorCode) {
        if (this.initListener != null) {
            // A load failure is reported as an initialization failure, with the error code and the
            // runtime class name of the object unwrapped from the wrapper.
            this.initListener.onInitFailed(ObjectWrapperImpl.unwrap(wrapper).getClass().getName(), errorCode);
        }
    }

    @Override
    public final void onAdLeftApplication(IObjectWrapper wrapper) {
        if (this.adListener != null) {
            this.adListener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded(IObjectWrapper wrapper) {
        if (this.loadListener != null) {
            // The cast throws ClassCastException if the load listener is any other type. The
            // loaded report takes the ad request and adapter name from the controller's own state.
            MediationController controller = (MediationController) this.loadListener;
            controller.reportLoaded(controller.loadState.request.adRequest, controller.adapterConfig.adapterName);
        }
    }

    @Override
    public final void onAdOpened(IObjectWrapper wrapper) {
        if (this.adListener != null) {
            this.adListener.onAdOpened();
        }
    }

    @Override
    public final void onAppEvent(Bundle bundle) {
        if (this.mOnRewardListener != null) {
            AppEventSink sink = ((MediationController) this.mOnRewardListener).eventSink;
            if (sink != null) {
                sink.onEvent("", bundle);
            }
        }
    }

    @Override
    public final void onRewardedVideoAdClosed(IObjectWrapper wrapper) {
        if (this.adListener != null) {
            this.adListener.onVideoClosed();
        }
    }

    @Override
    public final void onAdapterReady(IObjectWrapper wrapper) {
        if (this.initListener != null) {
            this.initListener.onInitSucceeded(ObjectWrapperImpl.unwrap(wrapper).getClass().getName());
        }
    }

    @Override
    public final void onRewarded(IObjectWrapper wrapper, RewardData reward) {
        if (this.adListener != null) {
            this.adListener.onRewarded(reward);
        }
    }
}
