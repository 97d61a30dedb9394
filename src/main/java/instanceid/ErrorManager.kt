package instanceid

import `in`.quaralix.prep.data.error.Error
import `in`.quaralix.prep.data.error.mapper.ErrorMapper

/**
 * Turns an error code into the Error the screens show.
 */
class ErrorManager(private val errorMapper: ErrorMapper) {

    fun getError(errorCode: Int): Error {
        val messages = errorMapper.errorsMap
        return Error(errorCode, messages[errorCode] ?: messages.getValue(Error.DEFAULT_ERROR))
    }
}
