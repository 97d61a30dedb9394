/*
 * Holds a filter key and position; keyData and positionData copy keys and position once, at
 * construction.
 */
package `in`.quaralix.prep.data.dto.test

class FilterKeys (var keys: String,var position: Int,var eachIndexAddon: Int){
    var keyData:String = keys
    var positionData:Int = position
}
