/*
 * Receives source locations with optional text, scope kind and tag, and callers can check
 * isEnabled first. NoOpReporter reports itself disabled and discards every location.
 */
package app.source

interface PositionReporter {
    val isEnabled: Boolean

    fun reportLocation(
        filePath: String,
        position: Position,
        text: String?,
        scopeKind: ScopeKind?,
        tag: String?
    )

    object NoOpReporter : PositionReporter {
        override val isEnabled: Boolean get() = false

        override fun reportLocation(
            filePath: String,
            position: Position,
            text: String?,
            scopeKind: ScopeKind?,
            tag: String?
        ) = Unit
    }
}
