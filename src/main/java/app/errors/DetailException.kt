/*
 * Concrete BaseException whose message property returns the constructor's message argument.
 */
package app.errors

class DetailException(override val message: String?) : BaseException(message)
