/*
 * Holds mutable direct and indirect outcome source bodies, and toString prints both under the
 * OSOutcomeSource label.
 */
package app.outcome

import com.onesignal.outcomes.domain.OSOutcomeSourceBody

class OutcomeSource(
    var directBody: OSOutcomeSourceBody,
    var indirectBody: OSOutcomeSourceBody
) {
    override fun toString(): String =
        "OSOutcomeSource{" +
            "directBody=" + directBody +
            ", indirectBody=" + indirectBody +
            '}'
}
