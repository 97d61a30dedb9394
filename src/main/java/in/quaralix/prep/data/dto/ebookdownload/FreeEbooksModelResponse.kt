/*
 * Immutable data class wrapping a single FreeEbooksModel value.
 */
package `in`.quaralix.prep.data.dto.ebookdownload

data class FreeEbooksModelResponse(val freeEbooksModel: FreeEbooksModel)
