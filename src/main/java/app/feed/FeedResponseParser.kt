/*
 * Parses an XML feed string into feed items grouped by section and reports the outcome to
 * FeedDetailViewActivity through updateFeedList. Each item element becomes a FeedModel filed under
 * "Success Stories", "E-Books" or "Exam Strategy" according to its categories, and items with no
 * matching category are dropped. Two insertion-ordered maps are filled side by side: one holds the
 * full lists and the other holds previews capped at seven items per section. The activity receives
 * true and both maps when any item was filed, and otherwise false and empty maps, including when
 * parsing throws.
 */
package app.feed

import `in`.quaralix.prep.data.dto.feed.FeedModel
import `in`.quaralix.prep.ui.component.feed.FeedDetailViewActivity
import java.io.StringReader
import java.util.regex.Pattern
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource

class FeedResponseParser(private val xml: String, private val activity: FeedDetailViewActivity) {

    suspend fun parse() {
        val xmlString = xml
        // LinkedHashMap keeps sections in the order their first item was filed, because putting an
        // existing key again does not move it.
        val feedHashMap = LinkedHashMap<String, MutableList<FeedModel>>()
        val feedHashMapPreview = LinkedHashMap<String, MutableList<FeedModel>>()

        try {
            val factory = DocumentBuilderFactory.newInstance()
            // Do not resolve external entities in the downloaded feed where the parser allows it
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            } catch (ignored: ParserConfigurationException) {
            }
            val builder = factory.newDocumentBuilder()
            val input = InputSource(StringReader(xmlString))
            val doc = builder.parse(input)

            // Matches item elements at any depth in document order, so each section list follows
            // the feed's order.
            val nList = doc.getElementsByTagName("item")
            var n: Node
            var e: Element
            var model: FeedModel
            val success = ArrayList<FeedModel>()
            val ebook = ArrayList<FeedModel>()
            val tips = ArrayList<FeedModel>()
            val successPre = ArrayList<FeedModel>()
            val ebookPre = ArrayList<FeedModel>()
            val tipsPre = ArrayList<FeedModel>()
            for (i in 0 until nList.length) {
                n = nList.item(i)
                if (n.nodeType == Node.ELEMENT_NODE) {
                    model = FeedModel()
                    e = n as Element
                    // A missing title makes item(0) return null, and the resulting exception sends
                    // the whole parse to the empty result.
                    model.setFeedTitle1(e.getElementsByTagName("title").item(0).textContent)
                    model.setAllItemsInSection1(arrayListOf(e.getElementsByTagName("title").item(0).textContent))
                    val description = e.getElementsByTagName("description").item(0).textContent
                    var tipType: String
                    var successType: String
                    var ebookType: String
                    // The first category naming a known section decides where the item goes
                    for (j in 0 until e.getElementsByTagName("category").length) {
                        // Within one category, success stories outranks e-book, which outranks
                        // tips & tricks, so "E-Book Success Stories" is filed as Success Stories.
                        // Matching ignores case.
                        successType = if (e.getElementsByTagName("category").item(j).textContent.lowercase().contains("success stories")) {
                            e.getElementsByTagName("category").item(j).textContent
                        } else ""
                        ebookType = if (e.getElementsByTagName("category").item(j).textContent.lowercase().contains("e-book")) {
                            e.getElementsByTagName("category").item(j).textContent
                        } else ""
                        tipType = if (e.getElementsByTagName("category").item(j).textContent.lowercase().contains("tips & tricks")) {
                            e.getElementsByTagName("category").item(j).textContent
                        } else ""

                        // Categories matching no section are skipped, and an item whose categories
                        // all miss is never filed.
                        if (successType.isNotBlank() || ebookType.isNotBlank() || tipType.isNotBlank()) {
                            // The stored description has its img tags stripped, while the image
                            // URL below is read from the unstripped text.
                            val descriptionWithoutImgTag = description.replace(Regex("<img[^>]*>"), "")
                            model.setFeedDescription1(descriptionWithoutImgTag)
                            val pubtimestamp = e.getElementsByTagName("pubDate").item(0).textContent
                            // Keeps the first 16 characters of pubDate. A shorter value throws,
                            // and the outer catch turns that into the empty result for the entire
                            // feed.
                            model.setFeedPublishDate1(pubtimestamp.substring(0, 16))
                            model.setFeedContentEncode1(e.getElementsByTagName("content:encoded").item(0).textContent)
                            // extract image url
                            val matcher = Pattern.compile("src=\"(.*)\" class").matcher(description)
                            if (matcher.find()) {
                                val imageUrl = matcher.group(1)
                                model.setFeedImageUrl1(imageUrl)
                            }
                            if (successType.isNotBlank()) {
                                success.add(model)
                                feedHashMap["Success Stories"] = success
                                // Previews stop at seven per section while the full list keeps
                                // growing. Both map entries hold the live lists, so putting the
                                // key again only refreshes the same reference.
                                if (successPre.size < 7) {
                                    successPre.add(model)
                                    feedHashMapPreview["Success Stories"] = successPre
                                }
                                break
                            } else if (ebookType.isNotBlank()) {
                                ebook.add(model)
                                feedHashMap["E-Books"] = ebook
                                if (ebookPre.size < 7) {
                                    ebookPre.add(model)
                                    feedHashMapPreview["E-Books"] = ebookPre
                                }
                            } else if (tipType.isNotBlank()) {
                                tips.add(model)
                                feedHashMap["Exam Strategy"] = tips
                                if (tipsPre.size < 7) {
                                    tipsPre.add(model)
                                    feedHashMapPreview["Exam Strategy"] = tipsPre
                                }
                            }
                            // Leaves the category loop at the first matching category, so an item
                            // lands in at most one section.
                            break
                        }
                    }

                }
            }
            // A non-empty full map implies non-empty previews, since the first item of each
            // section always enters its preview.
            if (feedHashMap.isNotEmpty()) {
                activity.updateFeedList(true, feedHashMap, feedHashMapPreview)
                return
            }

            activity.updateFeedList(false, emptyMap(), emptyMap())
        } catch (e: Exception) {
            e.printStackTrace()
            activity.updateFeedList(false, emptyMap(), emptyMap())
        }
    }
}
