package app.player.listeners

import android.content.Context
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.PostDoubtResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.playerview.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A coroutine class to handle the process of posting a doubt.
 * It collects the response from the repository and posts it to the appropriate LiveData object.
 * It also handles the loading state.
 *
 * @param viewModel The ViewModel that initiated the request.
 * @param context The context used to look up the doubt URL.
 * @param queryParams A map of parameters to be sent with the request.
 */
class PostDoubtCoroutine(
    private val viewModel: PlayerViewModel,
    private val context: Context,
    val queryParams: Map<String, String>
) {

    suspend fun load() {

        ResourceLoading.postLoading(null, 1, null, viewModel.postDoubtData)

        // The !! throws NullPointerException when there is no LargeDataHandler instance or it
        // returns no doubt URL. This happens after the loading state has already been posted.
        viewModel.dataRepository.postDoubt(
            LargeDataHandler.getInstance()?.getEdgeDoubtUrl(context)!!, queryParams
        ).collect(
            PostDoubtCollector(viewModel)
        )
    }

    /**
     * Posts each emitted resource to the view model's post doubt data.
     */
    class PostDoubtCollector<T> constructor(private val viewModel: PlayerViewModel) :
        FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            // A non-Resource emission throws ClassCastException here; null values are posted as
            // they are.
            viewModel.postDoubtData.postValue(value as Resource<PostDoubtResponse>?)
        }
    }
}
