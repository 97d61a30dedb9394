/*
 * Declares storage and delivery for outcome events. sendOutcome reports its result through a
 * OneSignal response handler, while the save, update, remove and getUnsentOutcomes methods manage
 * cached events. Notification ids and unique outcome id and influence id pairs are also saved, and
 * updateInfluences returns a list of influences for an app id.
 */
package app.outcome

import com.onesignal.OneSignalApiResponseHandler
import com.onesignal.influence.domain.OSInfluence
import com.onesignal.outcomes.domain.OSOutcomeEventParams

interface OutcomeStore {
    fun sendOutcome(outcomeId: String, channel: Int, event: OSOutcomeEventParams, listener: OneSignalApiResponseHandler)
    fun getInfluenceIds(): MutableSet<String>
    fun updateInfluences(appId: String, influences: List<OSInfluence>): List<OSInfluence>
    fun updateOutcome(outcome: OSOutcomeEventParams)
    fun saveOutcome(outcome: OSOutcomeEventParams)
    fun removeOutcome(outcome: OSOutcomeEventParams)
    fun getUnsentOutcomes(): List<OSOutcomeEventParams>
    fun saveNotificationIds(notificationIds: MutableSet<String>)
    fun saveUniqueOutcomeId(outcomeId: String, influenceId: String)
}
