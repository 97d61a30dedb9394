package `in`.quaralix.prep.data.dto.tortera

/**
 * Wraps one TorteRaModel; equality compares only that model.
 */
data class TorteRaModelResponse (
        val torteRaResponse: TorteRaModel
    )
