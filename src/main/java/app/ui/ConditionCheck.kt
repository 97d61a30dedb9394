/*
 * Single query telling whether something is ready.
 */
package app.ui

interface ConditionCheck {

    fun isReady(): Boolean
}
