package cachekeys

/** A key with the class the stored value is read back as. */
class CacheKey<T>(val key: String, val type: Class<T>)
