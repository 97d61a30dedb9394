/*
 * Reacts to each search result emitted by CategoryViewModel.searchResults for CategoryActivity,
 * which registers it in observeViewModel. Loading shows the small progress bar. Success hides it
 * and passes a non-null response to showSearchResults. DataError hides it, reports an error code
 * through the view model, and restores the full course list.
 */
package `in`.quaralix.prep.ui.component.category

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.category.SearchCategoryModelResponse
import `in`.quaralix.prep.ui.component.category.CategoryActivity.Companion.getBinding

class SearchResponseHandler internal constructor(private val activity: CategoryActivity) :
    Function1<Resource<SearchCategoryModelResponse>, Unit> {
    override fun invoke(resource: Resource<SearchCategoryModelResponse>) {
        try {
            // Nothing is updated once the activity is finishing.
            if (!activity.isFinishing) {
                if (resource is Resource.Loading) {
                    getBinding(activity).pbLoadingRecite.visibility = View.VISIBLE
                } else if (resource is Resource.Success) {
                    getBinding(activity).pbLoadingRecite.visibility = View.GONE
                    if (resource.data != null && resource.data!!.searchCategoryModelResponse != null) activity.showSearchResults(
                        resource.data!!.searchCategoryModelResponse!!
                    )
                } else if (resource is Resource.DataError) {
                    getBinding(activity).pbLoadingRecite.visibility = View.GONE
                    // When online, the resource's own error code is shown; when offline, -1 is
                    // shown instead. In both cases an error is shown only when the resource
                    // carries an error code.
                    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = cm.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        val errorCode = resource.errorCode
                        if (errorCode != null) (activity.getViewModel() as CategoryViewModel).showError(
                            errorCode.toInt()
                        )
                    } else {
                        // offline: report the generic no-connection error
                        if (resource.errorCode != null) (activity.getViewModel() as CategoryViewModel).showError(
                            -1
                        )
                    }

                    // After any failure, the list is made visible again and given the unfiltered
                    // courses.
                    if (activity.courses != null) {
                        getBinding(activity).rvList.visibility = View.VISIBLE
                        activity.coursesAdapter?.setCourseList(activity.courses!!)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
