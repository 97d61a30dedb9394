/*
 * Holds exactly one non-null ForgotPasswordModel, with generated equals and copy.
 */
package `in`.quaralix.prep.data.dto.forgotpassword

data class ForgotPasswordModelResponse(
    val forgotPasswordModel: ForgotPasswordModel
)
