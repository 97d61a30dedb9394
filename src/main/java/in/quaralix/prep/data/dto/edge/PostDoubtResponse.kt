/*
 * Holds exactly one PostDoubtModel in a single read-only data class property.
 */
package `in`.quaralix.prep.data.dto.edge

data class PostDoubtResponse(
    val postDoubtResponse: PostDoubtModel
)
