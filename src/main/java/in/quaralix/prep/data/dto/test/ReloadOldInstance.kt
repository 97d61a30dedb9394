package `in`.quaralix.prep.data.dto.test

/**
 * Posted after a test is restored from the cache: flag is true once the restore is done, position
 * is the pager page the test was left on.
 */
data class ReloadOldInstance(val flag: Boolean, val position: Int)
