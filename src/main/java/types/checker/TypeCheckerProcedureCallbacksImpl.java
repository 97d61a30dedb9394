/*
 * Implements d1_2 through one shared instance. a() returns ra_2.q.a().m() as an int; areEqualTypes
 * rejects null arguments and then compares with equals. throwArgumentError turns a parameter index
 * into an IllegalArgumentException naming the parameter and method. runGuarded calls b on a qo.m_2
 * target and calls the target's a() only if that throws.
 */
package types.checker;

import ao.c1_2;

import java.util.List;

import l9.ra_2;

import lo.i1_2;

import o9.d1_2;
import o9.e1_2;
import o9.g1_2;

public class TypeCheckerProcedureCallbacksImpl implements d1_2 {
    public static final d1_2 INSTANCE = new TypeCheckerProcedureCallbacksImpl();

    /**
     * Any Throwable from b triggers target.a(), then the same throwable propagates; on success a()
     * is not called.
     */
    public static final i1_2 runGuarded(qo.m_2 target, List list) {
        try {
            return target.b(list);
        } catch (Throwable throwable) {
            target.a();
            throw throwable;
        }
    }

    @Override
    public Object a() {
        e1_2<Long> flag = g1_2.b;
        // The value is cast to int and returned boxed as an Integer.
        return (int) ra_2.q.a().m();
    }

    public boolean areEqualTypes(c1_2 a, c1_2 b) {
        if (a == null) {
            // throwArgumentError always throws, so the throw null after it is never reached; index
            // 3 names parameter 'a', index 4 names 'b'.
            throwArgumentError(3);
            throw null;
        }
        if (b == null) {
            throwArgumentError(4);
            throw null;
        }
        return a.equals(b);
    }

    // Builds the message for a null @NotNull argument from the parameter index
    public static void throwArgumentError(int index) {
        // Both switches key on the same index: the first picks the parameter name, the second the
        // method name. Index 5 gives 'subtype' and 'assertSubtype'; an unlisted index such as 0
        // gives 'a' and 'assertEqualTypes'.
        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        // Every path ends here, so this method never returns normally.
        throw new IllegalArgumentException(message);
    }
}
