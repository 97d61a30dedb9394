package app.outcome

import com.onesignal.OneSignalApiResponseHandler
import com.onesignal.influence.domain.OSInfluence as InfluenceRecord
import com.onesignal.outcomes.domain.OSOutcomeEventParams as OutcomeEvent

/**
 * Contract for sending outcome events and storing unsent outcomes, influence ids, notification ids
 * and unique outcome ids.
 */
interface OutcomeStore {
    fun sendOutcome(outcomeId: String, channel: Int, event: OutcomeEvent, listener: OneSignalApiResponseHandler)
    fun getInfluenceIds(): MutableSet<String>
    fun updateInfluences(appId: String, influences: List<InfluenceRecord>): List<InfluenceRecord>
    fun updateOutcome(outcome: OutcomeEvent)
    fun saveOutcome(outcome: OutcomeEvent)
    fun removeOutcome(outcome: OutcomeEvent)
    fun getUnsentOutcomes(): List<OutcomeEvent>
    fun saveNotificationIds(notificationIds: MutableSet<String>)
    fun saveUniqueOutcomeId(outcomeId: String, influenceId: String)
}
