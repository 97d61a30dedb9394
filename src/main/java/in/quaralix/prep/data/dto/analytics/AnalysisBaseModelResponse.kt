/*
 * Immutable wrapper that holds exactly one AnalysisBaseModel.
 */
package `in`.quaralix.prep.data.dto.analytics

data class AnalysisBaseModelResponse(val analysisBaseModel: AnalysisBaseModel)
