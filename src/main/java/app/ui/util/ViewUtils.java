/*
 * Mixed helpers for a circle-image attribute array, Kotlin fully qualified names, looper lookup
 * and the d1_2 value supplier. The name helpers append an identifier to a parent name, and the
 * safe version converts the unsafe child with toSafe. requireLooper returns the calling thread's
 * Looper and fails on threads that never prepared one. a() returns the value read through
 * kd_2.q.p.
 */
package app.ui.util;

import android.os.Looper;

import in.quaralix.regulatory.R;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;

import l9.kd_2;

import com.google.android.gms.common.internal.Preconditions;

import o9.d1_2;
import o9.e1_2;
import o9.g1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils implements d1_2 {

    /**
     * Attribute ids in order: border color, border overlay, border width and circle background
     * color.
     */
    public static final int[] circleImageAttrs = {R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};
    public static final d1_2 INSTANCE = new ViewUtils();

    public static final FqName getChildFqName(FqName fqName, String name) {
        return fqName.child(Name.identifier(name));
    }

    public static final FqName getSafeChildFqName(FqNameUnsafe fqName, String name) {
        FqName safe = fqName.child(Name.identifier(name)).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe, "child(Name.identifier(name)).toSafe()");
        return safe;
    }

    @Override
    public Object a() {
        e1_2<Long> flag = g1_2.b;
        return kd_2.q.p.a().a();
    }

    public static Looper requireLooper() {
        // Throws IllegalStateException on a thread without a prepared Looper, so the returned
        // Looper is not null.
        Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        return Looper.myLooper();
    }
}
