/*
 * View model for the terms and privacy screen; it keeps the repository and defines no state or
 * actions.
 */
package `in`.quaralix.prep.ui.component.termsandprivacy

import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource

class TermsAndPrivacyViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

}
