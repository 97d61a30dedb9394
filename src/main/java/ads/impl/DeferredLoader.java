/*
 * Stands in as a us whose real delegate, an xs, is built by run(). The constructor either hands
 * itself to z7_2.b or calls run at once, depending on ga_2.o(). Calls to d and e made before the
 * delegate exists are queued in pendingEvents and replayed in arrival order before the next
 * delegated call. The string methods a, b and f block on readyLatch until run has finished, then
 * return "" if interrupted or if no delegate was set.
 */
package ads.impl;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads.ga_2;
import app.ads.j20;
import app.ads.pz;
import app.ads.qa_2;
import app.ads.us;
import app.ads.w1_2;
import app.ads.xs;
import app.ads.z10;
import app.ads.z7_2;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import ads.impl.v0_2;

@w1_2
public final class DeferredLoader implements us, Runnable {
    /**
     * Each entry holds either one MotionEvent for e or three boxed ints for d; flushPending tells
     * the two apart by array length.
     */
    public final List<Object[]> pendingEvents = new Vector();
    /**
     * Stays null until run stores the loaded xs, and stays null for good if xs.p throws.
     */
    public final AtomicReference<us> delegate = new AtomicReference<>();
    /**
     * Context and request are read only by run, which clears both afterwards.
     */
    public Context context;
    public qa_2 request;
    /**
     * Count of one, released exactly once by run's finally block, so every later await returns at
     * once.
     */
    public CountDownLatch readyLatch = new CountDownLatch(1);

    public DeferredLoader(v0_2 loader) {
        Context context = loader.r;
        qa_2 request = loader.t;
        this.context = context;
        this.request = request;
        pz.b();
        // When ga_2.o() is false, run executes on the calling thread, so the delegate is set
        // before the constructor returns.
        if (ga_2.o()) {
            z7_2.b(this);
        } else {
            run();
        }
    }

    @Override
    public final String a(Context context, String str, View view) {
        return f(context, str, view, null);
    }

    @Override
    public final String b(Context context) {
        boolean locked = false;
        try {
            // Blocks until run has finished, whether or not it succeeded.
            this.readyLatch.await();
            locked = true;
        } catch (InterruptedException ignored) {
        }
        if (!locked) {
            return "";
        }
        us delegate = this.delegate.get();
        if (delegate == null) {
            return "";
        }
        // Queued events reach the delegate before this call does, which keeps their original
        // order.
        flushPending();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return delegate.b(context);
    }

    @Override
    public final void c(View view) {
        // Unlike d and e, a view passed before the delegate exists is dropped, not queued.
        us delegate = this.delegate.get();
        if (delegate != null) {
            delegate.c(view);
        }
    }

    @Override
    public final void d(int i, int i2, int i3) {
        us delegate = this.delegate.get();
        if (delegate != null) {
            flushPending();
            delegate.d(i, i2, i3);
            return;
        }
        // With no delegate yet, the three ints are boxed and queued for flushPending.
        this.pendingEvents.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public final void e(MotionEvent motionEvent) {
        us delegate = this.delegate.get();
        if (delegate != null) {
            flushPending();
            delegate.e(motionEvent);
            return;
        }
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    @Override
    public final String f(Context context, String str, View view, Activity activity) {
        boolean locked = false;
        try {
            this.readyLatch.await();
            locked = true;
        } catch (InterruptedException ignored) {
        }
        if (!locked) {
            return "";
        }
        us delegate = this.delegate.get();
        if (delegate == null) {
            return "";
        }
        flushPending();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return delegate.f(context, str, view, activity);
    }

    public static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }

    // Replays events recorded before the delegate was available.
    public final void flushPending() {
        // Skips taking the lock in the common case of an empty queue. Callers reach here only
        // after seeing a non-null delegate, which the loop below dereferences.
        if (this.pendingEvents.isEmpty()) {
            return;
        }
        // Locking the Vector itself holds off adds from other threads while the loop iterates and
        // clears it.
        synchronized (this.pendingEvents) {
        for (Object[] objArr : this.pendingEvents) {
            if (objArr.length == 1) {
                this.delegate.get().e((MotionEvent) objArr[0]);
            } else if (objArr.length == 3) {
                this.delegate.get().d(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
            }
        }
        this.pendingEvents.clear();
        }
    }

    @Override
    public final void run() {
        boolean enabled = false;
        try {
            qa_2 params = this.request;
            boolean requested = params.s;
            z10<Boolean> flag = j20.J0;
            // enabled is true only when flag J0 is off and request.s is set; for example, s=true
            // with J0=false gives true, while J0=true always gives false.
            if (!((Boolean) pz.g().a(flag)).booleanValue() && requested) {
                enabled = true;
            }
            xs loaded = xs.p(params.p, getAppContext(this.context), enabled);
            this.delegate.set(loaded);
        } finally {
            // Counting down in finally releases waiting a, b and f calls even if xs.p throws, so
            // they return "" instead of blocking forever.
            this.readyLatch.countDown();
            // Dropping these references lets them be collected; a second call to run would fail on
            // the null request.
            this.context = null;
            this.request = null;
        }
    }
}
