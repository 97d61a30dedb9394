/*
 * Pairs an influence id with an integer channel; the class is open for subclassing.
 */
package app.outcome

open class Influence(val influenceId: String, val channel: Int)
