/*
 * Flow collector that forwards each emitted value to the view model's affairsData.
 */
package currentaffairs

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel
import kotlinx.coroutines.flow.FlowCollector

class NewsListObserver<T>(private val model: CurrentAffairsViewModel) : FlowCollector<T> {

    override suspend fun emit(it: T) {
        // Only Resource is checked at runtime because the type argument is erased, so other types
        // throw ClassCastException.
        model.affairsData.postValue(it as Resource<CurrentAffairsData>)
    }

}
