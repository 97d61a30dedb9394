/*
 * Non-null wrapper holding a single WordCloudModel.
 */
package `in`.quaralix.prep.data.dto.wordcloud

data class WordCloudModelResponse(
    val wordCloudModel: WordCloudModel
)
