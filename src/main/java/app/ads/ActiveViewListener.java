/*
 * When attached, registers an ActiveViewHandler's visibility, untrack and update handlers on an
 * AdInfo under fixed path keys. It adds the Scion event handler only when the runtime's Scion
 * helper reports enabled for the handler's context.
 */
package app.ads;

import core.AdRuntime;

public final class ActiveViewListener implements Listener {
    public final ActiveViewHandler helper;
    public ActiveViewListener(ActiveViewHandler handler) {
        helper = handler;
    }

    @Override
    public final void attach(Object object) {
        // attach expects an AdInfo; any other object fails this cast with ClassCastException.
        AdInfo adInfo = (AdInfo)object;
        ActiveViewHandler handler = helper;
        adInfo.addHandler("/visibilityChanged", handler.visibilityChangedHandler);
        adInfo.addHandler("/untrackActiveViewUnit", handler.untrackHandler);
        adInfo.addHandler("/updateActiveView", handler.updateHandler);
        if(AdRuntime.getScionHelper().isEnabled(handler.context)) {
            adInfo.addHandler("/logScionEvent", handler.scionEventHandler);
        }
    }

}
