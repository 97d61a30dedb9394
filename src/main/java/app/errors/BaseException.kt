package app.errors

import java.util.Calendar

/**
 * Base for the app's exceptions; the message is the only state it keeps.
 */
abstract class BaseException : Exception {
    constructor(message: String?) : super(message) {
        // Thread and time are looked up at creation but not kept
        Thread.currentThread().toString()
        Calendar.getInstance().time
    }
}
