/*
 * Wraps one LocalNotifcationModel as the value of a response.
 */
package `in`.quaralix.prep.data.dto.home

data class LocalNotificationModelResponse(val localNotifcationModel: LocalNotifcationModel)
