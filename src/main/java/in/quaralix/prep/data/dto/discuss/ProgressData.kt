/*
 * Holds a progress percentage and points still needed, both as nullable strings, printed as quoted
 * pairs.
 */
package `in`.quaralix.prep.data.dto.discuss

class ProgressData {
     var progressperc: String? = null
     var pointsneeded: String? = null

    override fun toString(): String {
        return "{" +
                "progressperc='" + progressperc + '\'' +
                ", pointsneeded='" + pointsneeded + '\'' +
                '}'
    }
}
