/*
 * Holds an AtomicInteger starting at zero; the name argument isn't stored.
 */
package app.ui

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(name: String?) {

    val counter = AtomicInteger(0)


}
