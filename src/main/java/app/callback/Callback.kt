/*
 * Generic marker interface with no members, passed to Notifier's callback methods.
 */
package app.callback

interface Callback<T>
