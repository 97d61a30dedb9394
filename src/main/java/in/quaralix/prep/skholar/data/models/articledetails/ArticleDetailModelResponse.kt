/*
 * Wraps a single non-null ArticleDetailModel in an immutable data class.
 */
package `in`.quaralix.prep.skholar.data.models.articledetails

data class ArticleDetailModelResponse(
    val articleDetailResponse: ArticleDetailModel
)
