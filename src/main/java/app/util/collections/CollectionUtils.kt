package app.util.collections

import `in`.quaralix.prep.data.dto.analytics.IndicatorData

/**
 * List helpers for the bar graph adapters.
 */
object CollectionUtils {
    /** A single bar's value as the one-entry list a bar row takes. */
    @JvmStatic
    fun sectionValues(value: Double): List<Double> = listOf(value)

    /** The indicators in the order given. */
    @JvmStatic
    fun toIndicatorList(indicators: Array<IndicatorData>): List<IndicatorData> = indicators.toList()
}
