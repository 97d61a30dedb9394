package dialogs

/** Told which playback speed (an index into the player's speed list) the user confirmed. */
interface SpeedSelectionListener {
    fun onSpeedSelected(position: Int)
}
