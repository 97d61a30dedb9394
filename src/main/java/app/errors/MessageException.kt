/*
 * Concrete BaseException exposing the constructor's message through an overriding message
 * property.
 */
package app.errors

class MessageException(override val message: String?) : BaseException(message)
