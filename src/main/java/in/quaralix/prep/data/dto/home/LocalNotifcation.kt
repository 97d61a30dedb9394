package `in`.quaralix.prep.data.dto.home

/**
 * One entry of the "local" list of the local-notification reply. No screen reads its fields yet.
 */
class LocalNotifcation
