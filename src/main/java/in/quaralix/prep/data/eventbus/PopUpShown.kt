package `in`.quaralix.prep.data.eventbus

/** Posted when the home offer pop-up has been shown. */
class PopUpShown
