package `in`.quaralix.prep.data.dto.wordcloud

/**
 * One word of a month's word cloud: the keyword, its count as the weight, and the link of the
 * keyword from WordCloudModel.wordCloudUrls.
 */
class WordCloudWordModel(val keyword: String, val weight: Int, val url: String)
