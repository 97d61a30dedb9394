package app.contract

/** What PollOptionsAdapter is given to report a vote through (PostAdapter.PollVoteCallback). */
interface PollCallback
