/*
 * Immutable wrapper that holds exactly one AddPhoneModel.
 */
package `in`.quaralix.prep.data.dto.addphone

data class AddPhoneModelResponse(val addPhoneModel: AddPhoneModel)
