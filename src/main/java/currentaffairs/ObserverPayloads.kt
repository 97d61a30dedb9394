package currentaffairs

import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModelResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse

// The payloads the three flow collectors post, under the names they give them.
typealias CurrentAffairsData = CurrentAffairsModelResponse
typealias NewsDetailsData = CurrentAffairsItemDetailModelResponse
typealias GenericData = StringResponse
