/*
 * Runnable whose kind picks the action. Kind 0 passes an ad object to the u2 method of the entry
 * that owner.u.K holds under the event key. Any other kind handles an o9.s_2 event for an o7_2
 * metadata object. A "_cmp" event whose "_cis" parameter marks a referrer source is first renamed
 * "_cmpx". The event then goes straight to svc.p.R, or first through a cached config for
 * settings.p, which may edit it and add created events. Every path calls i() on svc.p before each
 * R call.
 */
package ads.impl;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.ads.q30;
import app.ads.s7_2;
import app.ads.y6_2;

import java.util.HashMap;
import java.util.Objects;

import l9.xc_2;

import o9.c7_2;
import o9.e7_2;
import o9.l3_2;
import o9.o7_2;
import o9.r2_2;

import ads.impl.b0_2;

/*
 Runs one of two tasks, selected by kind.
*/
public final class EventFilterTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object event;
    public final Object appData;

    /**
     * Target is cast to b0_2 for kind 0 and to l3_2 otherwise, so kind must match the types
     * passed.
     */
    public EventFilterTask(Binder binder, Object event, Object appData, int kind) {
        this.kind = kind;
        this.target = binder;
        this.event = event;
        this.appData = appData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                b0_2 owner = (b0_2) target;
                String eventKey = (String) event;
                y6_2 adData = (y6_2) appData;
                try {
                    // Only RemoteException is caught, so eventKey must be present in K.
                    owner.u.K.get(eventKey).u2((q30) adData.C);
                } catch (RemoteException e) {
                    s7_2.h("#007 Could not call remote method.", e);
                }
                return;
            }
            default: {
                l3_2 service = (l3_2) target;
                o9.s_2 originalEvent = (o9.s_2) event;
                o7_2 metadata = (o7_2) appData;

                Objects.requireNonNull((l3_2) target);
                String filteredEventName = originalEvent.p;
                if ("_cmp".equals(filteredEventName)) {
                    o9.q params = originalEvent.q;
                    // Renaming needs a non-empty parameter bundle; a "_cmp" event without
                    // parameters passes on unchanged.
                    if (params != null && params.p.size() != 0) {
                        String consentSource = originalEvent.q.p.getString("_cis");
                        if ("referrer broadcast".equals(consentSource) || "referrer API".equals(consentSource)) {
                            service.p.e().l.b("Event has been filtered ", originalEvent.toString());
                            // Only the name changes; parameters q, r and s carry over, so "_cmp"
                            // with _cis "referrer API" becomes "_cmpx".
                            originalEvent = new o9.s_2("_cmpx", originalEvent.q, originalEvent.r, originalEvent.s);
                        }
                    }
                }
                xc_2.b();
                // When r(null, A0) is false, the config path is skipped and the event goes
                // straight to R.
                if (!service.p.E().r(null, o9.g1_2.A0)) {
                    l3_2 svc = service;
                    o7_2 settings = metadata;
                    svc.p.i();
                    svc.p.R(originalEvent, settings);
                } else {
                    l3_2 svc = service;
                    o7_2 settings = metadata;
                    r2_2 settingsRepo = svc.p.a;
                    c7_2.D(settingsRepo);
                    // When m reports nothing for the package, the event goes to R untouched.
                    if (!settingsRepo.m(settings.p)) {
                        svc.p.i();
                        svc.p.R(originalEvent, settings);
                    } else {
                        svc.p.e().n.b("EES config found for", settings.p);
                        r2_2 repo = svc.p.a;
                        c7_2.D(repo);
                        String pkg = settings.p;
                        xc_2.b();
                        // cachedConfig is null when the same check fails, when pkg is empty, or
                        // when repo.i.b returns null; each case falls back to the direct path.
                        l9.u0_2 cachedConfig = repo.a.g.r(null, o9.g1_2.A0) && !TextUtils.isEmpty(pkg)
                                ? repo.i.b(pkg)
                                : null;
                        if (cachedConfig == null) {
                            svc.p.e().n.b("EES not loaded for", settings.p);
                            svc.p.i();
                            svc.p.R(originalEvent, settings);
                        } else {
                            boolean applied;
                            try {
                                Bundle bundle = originalEvent.q.f0();
                                HashMap<String, Object> fields = new HashMap<>();
                                // Null values are skipped, so only non-null parameters reach the
                                // config.
                                for (String key : bundle.keySet()) {
                                    Object value = bundle.get(key);
                                    if (value != null) {
                                        fields.put(key, value);
                                    }
                                }
                                // The name from k0_2.e is used when non-null, otherwise the
                                // original name.
                                String changedName = androidx.lifecycle.k0_2.e(originalEvent.p, if_.c_2.c, if_.c_2.a);
                                if (changedName == null) {
                                    changedName = originalEvent.p;
                                }
                                applied = cachedConfig.a(new l9.b_2(changedName, originalEvent.s, fields));
                            } catch (l9.p1_2 e) {
                                svc.p.e().f.c("EES error. appId, eventName", settings.q, originalEvent.p);
                                applied = false;
                            }
                            if (applied) {
                                l9.c_2 results = cachedConfig.c;
                                // The edited event replaces the original only when results.b
                                // differs from results.a; e7_2.J converts it back into an o9.s_2.
                                if (!results.b.equals(results.a)) {
                                    svc.p.e().n.b("EES edited event", originalEvent.p);
                                    originalEvent = e7_2.J(cachedConfig.c.b);
                                }
                                svc.p.i();
                                // The original or edited event goes to R before any created
                                // events; each created event is converted and passed with the same
                                // settings.
                                svc.p.R(originalEvent, settings);
                                if (!cachedConfig.c.c.isEmpty()) {
                                    for (l9.b_2 newEvent : cachedConfig.c.c) {
                                        svc.p.e().n.b("EES logging created event", newEvent.a);
                                        o9.s_2 createdEvent = e7_2.J(newEvent);
                                        svc.p.i();
                                        svc.p.R(createdEvent, settings);
                                    }
                                }
                            } else {
                                svc.p.e().n.b("EES was not applied to event", originalEvent.p);
                                svc.p.i();
                                svc.p.R(originalEvent, settings);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
