/*
 * Holds three LiveData streams of Resource results for a quiz screen: the quiz, the submission
 * result and the quiz dates. The class only declares them and stores the repository privately; no
 * method here writes to them.
 */
package `in`.quaralix.prep.skholar.ui.component.zenranix

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.zenranix.QuizDatesModelResponse
import `in`.quaralix.prep.skholar.data.models.zenranix.QuizModelResponse
import `in`.quaralix.prep.skholar.data.models.zenranix.SubmitQuizModelResponse

class ZenraNixViewModel(private val repository: DataRepositorySource) :
    BaseViewModel()
{
    val quizResponse = MutableLiveData<Resource<QuizModelResponse>>()
    val submitResponse = MutableLiveData<Resource<SubmitQuizModelResponse>>()
    val datesResponse = MutableLiveData<Resource<QuizDatesModelResponse>>()
}
