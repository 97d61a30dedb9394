/*
 * Scope kinds passed to reportLocation: package or classifier.
 */
package app.source

enum class ScopeKind {
    PACKAGE,

    CLASSIFIER
}
