/*
 * Requests mock data for mockKey, first posting a loading state tagged by whether the refresh came
 * from a swipe, then streaming results into mockData.
 */
package app.mock.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.mock.MockViewModel

/****************************************************
 *            MOCK VIEW MODEL CALL FUNCTIONS
 ***************************************************/

internal suspend fun MockCallDataLoader (
    isSwipe : Boolean,
    viewModel: MockViewModel,
    mockKey : String
) {
    // The two branches differ only in the tag passed to the loading state.
    if (isSwipe)
        viewModel.mockData.postValue(Resource.LoadingInstance("isSwipe"))
     else
        viewModel.mockData.postValue(Resource.LoadingInstance(""))
    viewModel
        .repository
        .requestMockData(mockKey)
        .collect(MockCallDataCollector(viewModel))
}
