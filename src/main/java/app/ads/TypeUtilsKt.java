/*
 * Type helpers that produce non-null forms of resolved types. makeNotNullable tries a factory
 * first, then rebuilds intersection types with non-null members, and finally clears nullability
 * directly. abbreviatedTypeOf calls back into makeNotNullable for each nullable member.
 */
package app.ads;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import runtime.Intrinsics;

@Marker
public class TypeUtilsKt {

    public static final types.ResolvedType makeNotNullable(types.ResolvedType type, boolean useAbbr) {
        runtime.Intrinsics.checkNotNullParameter(type, "<this>");
        types.ResolvedType n = types.NotNullTypeFactory.Companion.make(type, useAbbr);
        if (n != null) {
            return n;
        }
        types.SimpleTypeRef j = abbreviatedTypeOf(type);
        if (j != null) {
            return j;
        }
        return type.withNullability(false);
    }

    /**
     * When bit 0 of i is set, z is ignored and replaced by false.
     */
    public static types.ResolvedType makeNotNullableDefault(types.ResolvedType type, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        return makeNotNullable(type, z);
    }

    public static final types.SimpleTypeRef abbreviatedTypeOf(types.BaseType type) {
        types.TypeConstructorRef constructor = type.getConstructor();
        types.IntersectionConstructor intersection = null;
        // Only intersection constructors are handled; any other type gives null, so the callers
        // fall through to their next step.
        if (constructor instanceof types.IntersectionConstructor) {
            intersection = (types.IntersectionConstructor) constructor;
        }
        if (intersection == null) {
            return null;
        }
        Iterable<types.BaseType> iterable = intersection.supertypes;
        ArrayList arrayList = new ArrayList(collections.IterableUtils.sizeOrDefault(iterable, 10));
        boolean z = false;
        for (types.BaseType supertype : iterable) {
            if (types.Nullability.isNullable(supertype)) {
                supertype = makeNotNullableDefault(supertype.unwrap(), false, 1);
                z = true;
            }
            arrayList.add(supertype);
        }
        types.IntersectionConstructor result = null;
        // A new constructor is built only if some member was nullable; otherwise null is returned.
        // Example: members A? and B become A and B.
        if (z) {
            types.BaseType alternative = intersection.alternative;
            if (alternative != null) {
                if (types.Nullability.isNullable(alternative)) {
                    alternative = makeNotNullableDefault(alternative.unwrap(), false, 1);
                }
            } else {
                alternative = null;
            }
            arrayList.isEmpty();
            // LinkedHashSet drops members that became equal after conversion and keeps first-seen
            // order, so A? and A collapse to one A.
            LinkedHashSet set = new LinkedHashSet<>(arrayList);
            set.hashCode();
            result = new types.IntersectionConstructor(set);
            result.alternative = alternative;
        }
        if (result == null) {
            return null;
        }
        return result.createType();
    }

    public static final types.SimpleTypeRef makeNullableSafe(types.SimpleTypeRef type, boolean useAbbr) {
        runtime.Intrinsics.checkNotNullParameter(type, "<this>");
        types.SimpleTypeRef n = types.NotNullTypeFactory.Companion.make(type, useAbbr);
        if (n != null) {
            return n;
        }
        types.SimpleTypeRef j = abbreviatedTypeOf(type);
        // Same fallback chain as makeNotNullable, ending with withMarkedNullability(false).
        return j != null ? j : type.withMarkedNullability(false);
    }

    public static final types.SimpleTypeRef withAbbreviation(types.SimpleTypeRef type, types.SimpleTypeRef abbreviatedType) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        // Special types are returned unchanged, without the abbreviation.
        if (typeutil.TypeChecks.isSpecialType(type)) {
            return type;
        }
        return new types.AbbreviatedType(type, abbreviatedType);
    }
}
