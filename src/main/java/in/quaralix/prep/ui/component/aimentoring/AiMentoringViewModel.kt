package `in`.quaralix.prep.ui.component.aimentoring

import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource

/**
 * Registered in the component's ViewModel map; the AI coaching page (analysis2/EldeToFragment)
 * loads through SummaryViewModel, so no screen reads anything from this one.
 */
class AiMentoringViewModel(private val dataRepository: DataRepositorySource) : BaseViewModel()
