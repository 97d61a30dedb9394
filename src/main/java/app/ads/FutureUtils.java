/*
 * Helpers over ListenableResult and ResultFuture: attaching callbacks, chaining transforms,
 * forwarding results, adding timeouts, and blocking reads. Derived results are linked back to
 * their input through propagateCancellation. The blocking reads fall back to a default value on
 * any failure.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ads.impl.AdsCore;

@Marker
public final class FutureUtils {
    public static <V> void addCallback(ListenableResult<V> input, ResultCallback<V> consumer, Executor executor) {
        input.addListener(new CallbackRunnable(consumer, input, 0), executor);
    }

    /**
     * A TimeoutTask is scheduled against result while the input is forwarded into it. Once result
     * completes, a listener cancels the scheduled task.
     */
    public static <V> ListenableResult<V> withTimeout(ListenableResult<V> input, long j, TimeUnit unit, ScheduledExecutorService scheduledExecutorService) {
        ResultFuture result = new ResultFuture();
        propagateCancellation(result, input);
        ScheduledFuture schedule = scheduledExecutorService.schedule(new TimeoutTask(result), j, unit);
        forward(input, result);
        result.executionList.add(new CancelFutureTask(schedule), BackgroundExecutors.secondary);
        return result;
    }

    /**
     * The cast means input must be a ResultFuture. When it finishes, CancelPropagator runs on the
     * secondary executor with both futures.
     */
    public static <A, B> void propagateCancellation(ListenableResult<A> input, Future<B> asyncFuture) {
        ((ResultFuture) input).executionList.add(new CancelPropagator(input, asyncFuture), BackgroundExecutors.secondary);
    }

    public static <V> void forward(ListenableResult<? extends V> input, ResultFuture<V> result) {
        propagateCancellation(result, input);
        input.addListener(new ResultForwarder(result, input), BackgroundExecutors.secondary);
    }

    /**
     * The function runs on executor after input finishes, and result is linked to input through
     * propagateCancellation.
     */
    public static <A, B> ListenableResult<B> transform(ListenableResult<A> input, Transform<? super A, ? extends B> function, Executor executor) {
        ResultFuture<B> result = new ResultFuture<>();
        input.addListener(new TransformRunnable(result, function, input, 0), executor);
        propagateCancellation(result, input);
        return result;
    }

    /**
     * Unlike transform, this registers directly on the input's execution list, so input must be a
     * ResultFuture.
     */
    public static <A, B> ListenableResult<B> transformAsync(ListenableResult<A> input, AsyncTransform<A, B> function, Executor executor) {
        ResultFuture<B> result = new ResultFuture<>();
        ((ResultFuture) input).executionList.add(new AsyncTransformRunnable(result, function, input), executor);
        propagateCancellation(result, input);
        return result;
    }

    /**
     * Blocks for at most the FUTURE_TIMEOUT_MS setting. A timeout, an interruption or a failure
     * cancels the future and is reported, and the default t is returned instead.
     */
    public static <T> T resolve(Future<T> future, T t) {
        Exception error;
        try {
            return future.get(SettingsProvider.get().read(AdFlags.FUTURE_TIMEOUT_MS).longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            error = e;
            future.cancel(true);
            // Restores the interrupt flag that the caught InterruptedException cleared, so callers
            // further up still see the interruption.
            Thread.currentThread().interrupt();
        } catch (Exception e2) {
            error = e2;
            future.cancel(true);
        }
        AdsCore.errorHandler().handle(error, "Futures.resolveFuture");
        return t;
    }

    /**
     * Same as resolve, but it uses the caller's timeout, and the error goes to a new ErrorReporter
     * built from the handler's context and client info.
     */
    public static <T> T resolveWithTimeout(Future<T> future, T t, long j, TimeUnit unit) {
        Exception error;
        ErrorHandler handler;
        try {
            return future.get(j, unit);
        } catch (InterruptedException e) {
            error = e;
            future.cancel(true);
            Thread.currentThread().interrupt();
            handler = AdsCore.errorHandler();
        } catch (Exception e2) {
            error = e2;
            future.cancel(true);
            handler = AdsCore.errorHandler();
        }
        ErrorReporter.create(handler.context, handler.clientInfo).report(error, "Futures.resolveFuture");
        return t;
    }

    public static <T> ImmediateResult<T> immediate(T t) {
        return new ImmediateResult(t);
    }
}
