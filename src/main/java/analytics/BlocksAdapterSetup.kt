/*
 * Entry point for the fragment's coroutine, which passes straight through to ChartDataCoroutine.
 */
package analytics

import `in`.quaralix.prep.data.dto.analytics.Blocks

suspend fun BlocksAdapterSetup(blocks: List<Blocks>, fragment: AnalyticsFragment) {
    ChartDataCoroutine(blocks, fragment)
}
