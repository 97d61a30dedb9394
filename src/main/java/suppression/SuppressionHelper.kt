/*
 * Adds a suppressed exception to a Throwable by calling addSuppressed through reflection, and
 * exposes an overridable random source.
 */
package suppression

import app.random.RandomSource
import app.random.ThreadLocalRandomSource
import java.lang.reflect.Method

open class SuppressionHelper {

    open fun addSuppressed(receiver: Throwable, suppressed: Throwable) {
        val method = SuppressedMethodHolder.addSuppressedMethod
        // Exceptions thrown by the target method come back wrapped in InvocationTargetException.
        method?.invoke(receiver, suppressed)
    }

    object SuppressedMethodHolder {
        /**
         * Resolved once, when the holder object is first used; it is null if Throwable has no
         * public addSuppressed(Throwable), and then addSuppressed above does nothing.
         */
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" &&
                it.parameterTypes.size == 1 &&
                it.parameterTypes[0] == Throwable::class.java
        }

        init {
            // Looks up getSuppressed; the result is not kept
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }

    /* ================= Strategy ================= */

    open val strategy: RandomSource
        get() = ThreadLocalRandomSource()


}
