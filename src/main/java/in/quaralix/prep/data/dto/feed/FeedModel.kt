/*
 * Holds one feed entry's text fields and a string list as mutable properties, all starting empty
 * rather than null; implementing Serializable lets Java serialization write the whole object.
 */
package `in`.quaralix.prep.data.dto.feed

import java.io.Serializable

class FeedModel : Serializable {
    var feedTitle: String = ""
    var feedDescription: String = ""
    var feedPublishDate: String = ""
    var feedImageUrl: String = ""
    var feedContentEncode: String = ""
    /**
     * Any list assigned here must be serializable at runtime, or serializing the model fails.
     */
    var allItemsInSection: List<String> = emptyList()

    /**
     * The suffixed accessors avoid clashing with the JVM getters and setters Kotlin generates for
     * each var.
     */
    fun getAllItemsInSection1(): List<String> = allItemsInSection

    fun getFeedContentEncode1(): String = feedContentEncode

    fun getFeedDescription1(): String = feedDescription

    fun getFeedImageUrl1(): String = feedImageUrl

    fun getFeedPublishDate1(): String = feedPublishDate

    fun getFeedTitle1(): String = feedTitle

    fun setAllItemsInSection1(allItemsInSection: List<String>) {
        this.allItemsInSection = allItemsInSection
    }

    fun setFeedContentEncode1(feedContentEncode: String) {
        this.feedContentEncode = feedContentEncode
    }

    fun setFeedDescription1(feedDescription: String) {
        this.feedDescription = feedDescription
    }

    fun setFeedImageUrl1(feedImageUrl: String) {
        this.feedImageUrl = feedImageUrl
    }

    fun setFeedPublishDate1(feedPublishDate: String) {
        this.feedPublishDate = feedPublishDate
    }

    fun setFeedTitle1(feedTitle: String) {
        this.feedTitle = feedTitle
    }
}
