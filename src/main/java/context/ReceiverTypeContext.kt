/*
 * A type provider that may also carry a receiver type, which is null when absent.
 */
package context

import ao.g0_2

interface ReceiverTypeContext : TypeProvider {
   val receiverType: g0_2?
}
