/*
 * Shared static helpers and defaults: a config default from a flag holder, Result failure creation
 * and rethrow, recursive type expansion through type parameters and value classes, US-locale date
 * formats built from style codes, and a single-thread executor. The class itself serves as the
 * ErrorListener singleton.
 */
package app.util;

import common.Result;
import config.ConfigValue;
import config.ContentConfig;
import config.ErrorListener;
import flags.FlagHolder;
import intrinsics.Intrinsics;
import text.StringHelper;
import threads.NamedThreadFactory;
import typemarkers.SimpleTypeRef;
import typemarkers.TypeConstructorRef;
import typemarkers.TypeParameterRef;
import typemarkers.TypeRef;
import typesystem.TypeContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SharedDefaults implements ErrorListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * One StateStore provider shared by all callers; each get() on it still returns a new store.
     */
    public static final EmptyStateProvider EMPTY_STATE_PROVIDER = new EmptyStateProvider();

    public static final ErrorListener INSTANCE = new SharedDefaults();

    @Override
    public Object provideDefault() {
        ConfigValue<Long> longValue = ContentConfig.longValue;
        return FlagHolder.instance.get().value();
    }

    /**
     * Wraps the exception as a Result.Failure value; throwIfFailed below rethrows it.
     */
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Expands a type through type parameters and value classes; returns null when a
     * constructor is reached again or an expansion is missing.
     */
    public static final TypeRef expandType(TypeContext context, TypeRef type, HashSet visited) {
        TypeConstructorRef constructor = context.constructorOf(type);
        // The visited set holds constructors already expanded; meeting one again returns null,
        // which stops cycles such as a type parameter bounded by itself.
        if (!visited.add(constructor)) {
            return null;
        }
        TypeParameterRef typeParameter = context.typeParameterOf(constructor);
        if (typeParameter != null) {
            TypeRef upperBound = context.upperBoundOf(typeParameter);
            // A type parameter is expanded through its upper bound, and a failed bound expansion
            // fails the whole call.
            TypeRef expandedBound = expandType(context, upperBound, visited);
            if (expandedBound == null) {
                return null;
            }
            boolean boundIsPrimitiveOrValue = true;
            if (!(context.isValueClass(context.constructorOf(upperBound)) || ((upperBound instanceof SimpleTypeRef) && context.isPrimitive((SimpleTypeRef) upperBound)))) {
                boundIsPrimitiveOrValue = false;
            }
            // If the bound is itself a value class or primitive, its expansion is primitive and
            // the use is nullable, the nullable upper bound is returned instead of the nullable
            // primitive.
            if ((expandedBound instanceof SimpleTypeRef) && context.isPrimitive((SimpleTypeRef) expandedBound) && context.isNullable(type) && boundIsPrimitiveOrValue) {
                return context.makeNullable(upperBound);
            }
            // The expansion is kept as is when it is already nullable or the use is not marked
            // nullable; otherwise it is made nullable so the marker is not lost.
            if (context.isNullable(expandedBound) || !context.isMarkedNullable(type)) {
                return expandedBound;
            }
            return context.makeNullable(expandedBound);
        } else if (!context.isValueClass(constructor)) {
            // Types that are neither type parameters nor value classes come back unchanged.
            return type;
        } else {
            TypeRef underlying = context.underlyingTypeOf(type);
            if (underlying == null) {
                return null;
            }
            TypeRef expandedUnderlying = expandType(context, underlying, visited);
            if (expandedUnderlying == null) {
                return null;
            }
            // For a nullable value class, the original type is kept when its expansion is already
            // nullable or primitive; otherwise the nullable expansion is returned.
            if (context.isNullable(type)) {
                if (context.isNullable(expandedUnderlying) || ((expandedUnderlying instanceof SimpleTypeRef) && context.isPrimitive((SimpleTypeRef) expandedUnderlying))) {
                    return type;
                }
                return context.makeNullable(expandedUnderlying);
            } else {
                // A non-null value class is replaced by its fully expanded underlying type.
                return expandedUnderlying;
            }
        }
    }

    /**
     * Style codes follow java.text.DateFormat, 0 FULL to 3 SHORT; for example (2, 3) gives "MMM d,
     * yyyy h:mm a". Any other code throws IllegalArgumentException.
     */
    public static DateFormat dateTimeFormat(int dateStyle, int timeStyle) {
        String str;
        StringBuilder sb = new StringBuilder();
        if (dateStyle == 0) {
            str = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            str = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            str = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            str = "M/d/yy";
        } else {
            throw new IllegalArgumentException(StringHelper.concat("Unknown DateFormat style: ", dateStyle));
        }
        sb.append(str);
        sb.append(" ");
        String datePart = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(datePart);
        String str2 = "h:mm:ss a";
        // FULL and LONG time styles add the zone ("z"), MEDIUM keeps the default seconds pattern,
        // and SHORT drops the seconds.
        if (timeStyle == 0 || timeStyle == 1) {
            str2 = "h:mm:ss a z";
        } else if (timeStyle != 2) {
            if (timeStyle == 3) {
                str2 = "h:mm a";
            } else {
                throw new IllegalArgumentException(StringHelper.concat("Unknown DateFormat style: ", timeStyle));
            }
        }
        sb3.append(str2);
        // Locale.US is fixed, so month names and the AM/PM marker do not follow the device locale.
        return new SimpleDateFormat(sb3.toString(), Locale.US);
    }

    public static ExecutorService createIidExecutor() {
        // With 0 core threads, a maximum of 1 and an unbounded queue, at most one thread runs
        // tasks in submission order, and it exits after 30 seconds idle.
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("firebase-iid-executor"));
    }

    /**
     * Values that are not a Result.Failure return normally; a failure's stored exception is thrown
     * unchanged, including checked exceptions.
     */
    public static final void throwIfFailed(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
