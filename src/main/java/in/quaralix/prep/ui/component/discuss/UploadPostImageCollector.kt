/*
 * Sets the view model's uploadImage to each Resource the upload flow emits; responseLiveData then
 * turns a success into the trimmed URL text.
 */
package `in`.quaralix.prep.ui.component.discuss

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadPostImageCollector<T>(private val model:DiscussViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<StringResponse>
        model.uploadImage.value = resource
    }

}
