/*
 * On any exception, sets the view model's homeModelResult to a DataError with code 400.
 */
package app.home.coroutines

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class SingleFromCacheErrorHandler(private var viewModel : HomeViewModel) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        viewModel.homeModelResult.value = Resource.DataError(400)
    }

}
