package ref

/**
 * A mutable list index shared with a click listener, which reads value at click time.
 */
class IndexHolder(@JvmField var value: Int)
