/*
 * Implements nextInt by delegating to whatever Random a subclass supplies.
 */
package app.random

import java.util.Random

abstract class RandomSourceBase : RandomSource() {
  override fun nextInt(): Int {
    return random.nextInt()
  }

  abstract val random: Random
}
