/*
 * Contract for switching something active or inactive, or activating it.
 */
package app.callback

interface Toggle {
    fun setActive(b: Boolean)
    fun activate()
}
