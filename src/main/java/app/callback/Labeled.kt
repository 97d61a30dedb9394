/*
 * Contract for objects exposing a nullable label and a reset operation.
 */
package app.callback

interface Labeled {
    fun getLabel(): String?

    fun reset()
}
