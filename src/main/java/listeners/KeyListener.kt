package listeners

/** Told when the preference stored under its key changes. */
interface KeyListener {
    fun onKeyChanged(key: String)
}
