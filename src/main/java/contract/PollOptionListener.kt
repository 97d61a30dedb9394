package contract

import app.contract.PollCallback

/** The poll-option listener PostAdapter hands to PollOptionsAdapter. */
interface PollOptionListener : PollCallback
