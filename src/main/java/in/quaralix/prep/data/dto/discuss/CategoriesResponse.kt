/*
 * Holds one Categories object in a single non-null field, categories.
 */
package `in`.quaralix.prep.data.dto.discuss

data class CategoriesResponse(
    val categories: Categories
)
