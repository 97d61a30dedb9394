/*
 * Attaches a suppressed throwable with the platform addSuppressed when the SDK level is 19 or
 * above or is unknown, and otherwise with the inherited SuppressionHelper behaviour. SdkVersion
 * reads Build.VERSION.SDK_INT by reflection once, so a missing android.os.Build class yields null
 * instead of failing.
 */
package app.throwable

import suppression.SuppressionHelper

open class ThrowableHelper : SuppressionHelper() {
    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        when {
            SdkVersion.SDK_INT.let { it == null || it >= 19 } -> throwable.addSuppressed(suppressed)
            else -> super.addSuppressed(throwable, suppressed)
        }
    }

    object SdkVersion {
        /**
         * The Android SDK level read by reflection, or null when it is unavailable or not positive.
         */
        @JvmField
        val SDK_INT: Int? =
            try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")[null]
                    .let { if (it is Int) it else null }
            } catch (ignored: Throwable) {
                null
            }
                .let { if (it != null && it > 0) it else null }
    }
}
