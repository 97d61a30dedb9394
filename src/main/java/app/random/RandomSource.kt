/*
 * Abstract int source whose serializable variant holds no state and delegates to a shared
 * per-thread source set in the companion's init.
 */
package app.random

import java.io.Serializable

abstract class RandomSource {
  class SerializableRandomSource : RandomSource(), Serializable {
    override fun nextInt(): Int {
      return SOURCE.nextInt()
    }
  }

  abstract fun nextInt(): Int

  companion object {
     @JvmField
     val SOURCE: RandomSource
    @JvmField
    val DEFAULT: SerializableRandomSource = SerializableRandomSource()


    init {
      SOURCE = ThreadLocalRandomSource()
    }
  }
}
