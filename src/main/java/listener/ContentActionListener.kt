package listener

/**
 * The permalink screen's name for the forum host callbacks of contract.ContentListener.
 */
interface ContentActionListener : contract.ContentListener
