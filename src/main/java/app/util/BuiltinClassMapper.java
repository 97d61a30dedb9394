/*
 * Resolves Java class names to built-in class declarations through the shared ClassMapping table.
 */
package app.util;

import builtins.BuiltinTypes;
import collections.LookupTable;
import declarations.ClassDecl;
import intrinsics.Intrinsics;
import mapping.ClassMapping;
import names.ClassIdentifier;
import names.QualifiedName;
import names.UnsafeQualifiedName;
import resolve.Descriptors;

import java.util.Objects;

public final class BuiltinClassMapper {

    public static final LookupTable LOOKUP = new LookupTable();

    public static final BuiltinClassMapper INSTANCE = new BuiltinClassMapper();

    /**
     * Maps fqName to a ClassIdentifier through ClassMapping.INSTANCE, then looks that name up in
     * builtIns; returns null when no mapping exists. The mapper argument must be non-null.
     */
    public static ClassDecl mapToBuiltinClass(BuiltinClassMapper mapper, QualifiedName fqName, BuiltinTypes builtIns, Integer integer, int i) {
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        ClassIdentifier classId = ClassMapping.INSTANCE.map(fqName);
        return classId != null ? builtIns.classByName(classId.asQualifiedName()) : null;
    }

    /**
     * True when the class's qualified name is a key of ClassMapping.mappedNames.
     */
    public boolean isMapped(ClassDecl classDecl) {
        ClassMapping mapping = ClassMapping.INSTANCE;
        UnsafeQualifiedName name = Descriptors.qualifiedNameOf(classDecl);
        return ClassMapping.mappedNames.containsKey(name);
    }
}
