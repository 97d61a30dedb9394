package app.source

import java.io.Serializable

/**
 * Holds a line and a column to represent a position in the source code.
 *
 * @param line The line in the source code.
 * @param column The column in the source code.
 */
data class Position(
    /** The line number in the source file. */
    @JvmField val line: Int,
    /** The column position in the source file. */
    @JvmField val column: Int
) : Serializable {
    companion object {
        /** Position used when none is known. */
        @JvmField
        val NONE = Position(-1, -1)
    }
}
