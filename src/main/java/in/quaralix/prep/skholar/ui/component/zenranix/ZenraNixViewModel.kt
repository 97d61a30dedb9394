package `in`.quaralix.prep.skholar.ui.component.zenranix

import androidx.lifecycle.v_2
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.zenranix.QuizDatesModelResponse
import `in`.quaralix.prep.skholar.data.models.zenranix.QuizModelResponse
import `in`.quaralix.prep.skholar.data.models.zenranix.SubmitQuizModelResponse

/**
 * Each request keeps its Resource in its own holder, so the quiz, submit and dates states can be
 * observed separately.
 */
class ZenraNixViewModel(private val repository: DataRepositorySource) :
    BaseViewModel()
{
    val quizResponse = v_2<Resource<QuizModelResponse>>()
    val submitResponse = v_2<Resource<SubmitQuizModelResponse>>()
    val datesResponse = v_2<Resource<QuizDatesModelResponse>>()
}
