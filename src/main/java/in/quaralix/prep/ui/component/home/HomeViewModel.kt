package `in`.quaralix.prep.ui.component.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.dto.home.ForceUpdateModelResponse
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.data.dto.home.HomeModelResponse
import `in`.quaralix.prep.data.dto.home.InstallRefIdModelResponse
import `in`.quaralix.prep.data.dto.home.LocalNotificationModelResponse
import `in`.quaralix.prep.data.dto.home.LocationDataModelResponse
import `in`.quaralix.prep.data.dto.home.PlayerIdModelResponse
import `in`.quaralix.prep.data.dto.home.WalletInfoResponse
import kotlinx.coroutines.launch

/**
 * Each request pushes a loading state and then every emitted Resource into its own LiveData.
 */
class HomeViewModel(private val repository: DataRepositorySource) :
    BaseViewModel() {

    private val homeCacheKey = "olive_home_model_cache"
    internal val homeModelResponse = MutableLiveData<Resource<HomeModelResponse>>()
    internal val locationDataResponse = MutableLiveData<Resource<LocationDataModelResponse>>()
    internal val walletInfoResult = MutableLiveData<Resource<WalletInfoResponse>>()
    internal val localNotificationResponse = MutableLiveData<Resource<LocalNotificationModelResponse>>()
    internal val currentAffairsResponse = MutableLiveData<Resource<CurrentAffairsQuestOnDateModelResponse>>()
    internal val installRefIdResponse = MutableLiveData<Resource<InstallRefIdModelResponse>>()
    internal val playerIdResponse = MutableLiveData<Resource<PlayerIdModelResponse>>()
    internal val forceUpdateResponse = MutableLiveData<Resource<ForceUpdateModelResponse>>()
    internal val userNameResult = MutableLiveData<Resource<StringResponse>>()
    internal val pushResult = MutableLiveData<Resource<StringResponse>>()
    internal val booleanResult = MutableLiveData<SingleUseEvent<Boolean>>()
    internal val homeModelResult = MutableLiveData<Resource<HomeModel>>()

    internal val discussStringResult = MutableLiveData<Resource<BaseStringDiscussResponse>>()

    internal val discussStringResultTwo = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    internal val discussStringResultThree = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    internal val discussStringArrayResult = MutableLiveData<Resource<BaseStringArrayDiscussResponse>>()
    internal val discussCategoryResult = MutableLiveData<Resource<BaseCategoryDiscussResponse>>()
    internal val discussStringResultFour = MutableLiveData<Resource<BaseStringDiscussResponse>>()
    internal val discussStringResultFive = MutableLiveData<Resource<BaseStringDiscussResponse>>()

    internal val utilityResult = MutableLiveData<SingleUseEvent<Any>>()
    internal var isLoading = false
    /**
     * Loading is posted before collecting so observers see it before the first result. Each
     * emitted Resource replaces the previous value, so the last one wins. The job runs in
     * viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun callUserNamePush(name: String, pushId: String) {
        viewModelScope.launch {
            ResourceLoading.postLoading(userNameResult)
            // Setting value directly relies on viewModelScope running on the main thread.
            repository.callUserNamePush(name, pushId).collect {
                userNameResult.value = it
            }
        }
    }

    /**
     * Follows the same loading-then-collect order as callUserNamePush. Calling it again starts a
     * second collector without cancelling the first.
     */
    fun getWalletInfo(userId: String) {
        viewModelScope.launch {
            ResourceLoading.postLoading(walletInfoResult)
            repository.requestWalletInfo(userId).collect {
                walletInfoResult.value = it
            }
        }
    }

}
