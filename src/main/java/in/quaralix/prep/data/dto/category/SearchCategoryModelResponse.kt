/*
 * Wraps one SearchCategoryModel as the only property of this response holder.
 */
package `in`.quaralix.prep.data.dto.category

data class SearchCategoryModelResponse (val searchCategoryModelResponse: SearchCategoryModel)
