/*
 * Plain holder built from a name, an Int colour and a value, which init copies over the field
 * defaults.
 */
package `in`.quaralix.prep.data.dto.analytics

class IndicatorData(indicatorName:String,indicatorColor:Int,indicatorValue:Double) {

    var indicatorName:String = ""
    var indicatorColor:Int = 0
    var indicatorValue:Double = 0.0

    init {
        this.indicatorName = indicatorName
        this.indicatorColor = indicatorColor
        this.indicatorValue = indicatorValue
    }
}
