package app.outcome

import com.onesignal.outcomes.domain.OSOutcomeSourceBody as OutcomeSourceBody

class OutcomeSource(
    var directBody: OutcomeSourceBody,
    var indirectBody: OutcomeSourceBody
) {
    /**
     * Lists both bodies after an OSOutcomeSource prefix, for logging.
     */
    override fun toString(): String =
        "OSOutcomeSource{" +
            "directBody=" + directBody +
            ", indirectBody=" + indirectBody +
            '}'
}
