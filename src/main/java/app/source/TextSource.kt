/*
 * Something with optional source text and a Position in the source.
 */
package app.source

interface TextSource {
    val sourceText: String?
    val position: Position
}
