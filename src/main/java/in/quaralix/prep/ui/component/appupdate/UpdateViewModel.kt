package `in`.quaralix.prep.ui.component.appupdate

import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource

/**
 * The forced-update screen loads nothing; the repository is what the component hands every
 * screen model.
 */
class UpdateViewModel(private val dataRepository: DataRepositorySource) : BaseViewModel()
