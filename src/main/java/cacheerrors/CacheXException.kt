package cacheerrors

/** Thrown when the object cache is used before it exists. */
open class CacheXException(message: String?) : Exception(message)

class CacheNotInitializedException(message: String?) : CacheXException(message)
