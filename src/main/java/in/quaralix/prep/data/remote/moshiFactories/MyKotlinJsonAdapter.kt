package `in`.quaralix.prep.data.remote.moshiFactories

/**
 * Resolved by name at runtime; the cast to an annotation class is unchecked.
 */
@Suppress("UNCHECKED_CAST")
val KOTLIN_METADATA = Class.forName("kotlin.Metadata") as Class<out Annotation>

/**
 * Placeholder value representing an absent value.
 */
private val ABSENT_VALUE = Any()
