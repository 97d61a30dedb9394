/*
 * Wraps one non-null Ebook in an immutable data class.
 */
package `in`.quaralix.prep.skholar.data.models.ebooks

data class EbookResponse(
    val ebookResponse: Ebook
)
