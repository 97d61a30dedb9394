package `in`.quaralix.prep.data.dto.aimentoring

/**
 * Holds one EldeToModel, which also carries the ctinfo and auth fields.
 */
data class AiMentoringBaseResponse(val eldeToModel: EldeToModel)
