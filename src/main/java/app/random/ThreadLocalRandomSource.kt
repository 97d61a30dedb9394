/*
 * Gives each thread its own java.util.Random, created on that thread's first access and reused
 * after.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : RandomSourceBase() {
  override val random: Random
    get() = storage.get()

  // One Random instance per thread
  @JvmField
  val storage: ThreadLocal<Random> = object : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
  }
}
