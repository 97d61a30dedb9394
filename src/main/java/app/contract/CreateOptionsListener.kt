package app.contract

/**
 * The screen that owns a poll's option editors (CreateOptionsAdapter); the adapter's listeners
 * cast it back to CreatePostBase.
 */
interface CreateOptionsListener
