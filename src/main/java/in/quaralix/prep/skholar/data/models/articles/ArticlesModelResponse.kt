/*
 * Wraps one non-null ArticlesModel as an immutable data class value.
 */
package `in`.quaralix.prep.skholar.data.models.articles

data class ArticlesModelResponse(
    val articlesModel: ArticlesModel
)
