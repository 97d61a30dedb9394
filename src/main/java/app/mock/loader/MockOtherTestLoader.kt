/*
 * Fetches other-test data for mockKey: posts a loading state tagged for swipe or normal refresh,
 * then collects results into otherTestData.
 */
package app.mock.loader

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.mock.MockViewModel

internal suspend fun MockOtherTestLoader (
    isSwipe : Boolean,
    viewModel: MockViewModel,
    mockKey : String
) {
    if (isSwipe)
        viewModel.otherTestData.postValue(Resource.LoadingInstance("isSwipe"))
    else
        viewModel.otherTestData.postValue(Resource.LoadingInstance(""))
    // Returns only after the flow finishes.
    viewModel
        .repository
        .requestOtherTestData(mockKey)
        .collect(MockOtherTestCollector(viewModel))
}
