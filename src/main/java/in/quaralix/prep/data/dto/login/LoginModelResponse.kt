/*
 * Wraps one LoginModel as the single value of a login response.
 */
package `in`.quaralix.prep.data.dto.login

data class LoginModelResponse(val loginResponse: LoginModel)
