/*
 * Data class wrapping one ArticlesModel as its only property.
 */
package `in`.quaralix.prep.skholar.data.models.news

data class ArticlesModelResponse(val articlesModelResponse: ArticlesModel)
