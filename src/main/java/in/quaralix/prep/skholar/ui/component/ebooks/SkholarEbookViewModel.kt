/*
 * Holds the ebook screen's state: ebooksData carries each request Resource, and messageEvent2
 * carries one-shot error descriptions that showError looks up through the base class's
 * errorManager.
 */
package `in`.quaralix.prep.skholar.ui.component.ebooks

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.ebooks.EbookResponse

class SkholarEbookViewModel(dataRepository: DataRepositorySource) :
    BaseViewModel () {

    val dataRepo = dataRepository
    val messageEvent2 = MutableLiveData<SingleUseEvent<Any>>()
    val ebooksData = MutableLiveData<Resource<EbookResponse>>()

    fun showError(errorCode: Int) {
        errorManager.getError(errorCode).let {
            messageEvent2.value = SingleUseEvent(it.description)
        }
    }
}
