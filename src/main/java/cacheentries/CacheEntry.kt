package cacheentries

/** One value to store under key. */
class CacheEntry(val key: String, val value: Any)
