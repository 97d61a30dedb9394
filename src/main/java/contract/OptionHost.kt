package contract

/**
 * The screen that owns a poll's correct-answer list (OptionAnswerAdapter); the adapter's listeners
 * cast it back to CreatePostBase.
 */
interface OptionHost
