/*
 * Runs a rating screen. It inflates a layout with a LinearLayout root and shows a rating dialog
 * from the base class's setupAds hook, with this activity acting as the dialog's controller. It
 * also observes the view model's ratingResult. The dialog answers through dismiss or showMessage,
 * and both close the screen with a fade. showMessage first launches a submission coroutine in the
 * view model's scope.
 */
package `in`.quaralix.prep.ui.component.playstorerating

import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ads.LiveDataObserver
import app.ui.binding.LinearRootBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playstorerating.PlaystoreRatingResponse
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import app.rating.RatingBaseActivity
import app.rating.SubmitRatingCoroutine
import app.ui.DialogController
import app.ui.DialogUtils
import java.util.Objects

class RatingActivity : RatingBaseActivity(), DialogController {
    fun onCancelled() {}

    override fun createViewBinding(): ViewBinding {
        // The view is inflated with no parent. The cast below throws if the layout's root is not a
        // LinearLayout.
        layoutInflater.inflate(R.layout.activity_playstore_rating, null, false).run {
            Objects.requireNonNull(this, "rootView")
            return LinearRootBinding(this as LinearLayout)
        }
    }

    override fun setupAds() {
        // The dialog gets this activity as its controller, so its outcome comes back through
        // dismiss or showMessage.
        DialogUtils.getInstance().showRatingDialog(this, true, this)
    }

    override fun getViewModelClass(): Class<RatingViewModel> {
        return RatingViewModel::class.java
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.ratingResult,this::handleRatingResponse)
    }

    /**
     * Each state is handled only while the activity is not finishing. Exceptions are printed, not
     * rethrown.
     */
    private fun handleRatingResponse(it: Resource<PlaystoreRatingResponse>) {
        try {
            if (!this.isFinishing) {
                it.run {
                    when (this) {
                        is Resource.Loading -> {
                            showProgress(applicationContext.getString(R.string.str_please_wait))
                        }

                        is Resource.Success -> {
                            hideProgress()

                            val responseDto = data?.ratingResponse

                        }

                        is Resource.DataError -> {
                            hideProgress()
                            // On an error state the progress is hidden and the screen is closed.
                            finish()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        if (!this.isFinishing) {
            finish()
            // Called right after finish, so the fade applies to this activity's exit.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun showMessage(rating: String, userReview: String) {
        if (!this.isFinishing) {
            userReview?.run {
                // The coroutine is only launched here. finish runs next without waiting for the
                // submission.
                viewModel.viewModelScope.launch { SubmitRatingCoroutine(viewModel, "https://u1.prep.example/exams/log/playstore.cgi", this@run).invoke() }
            }
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onBackPressed() {
        // The base handling runs first. Each branch below then still calls finish itself.
        super.onBackPressed()
        try {
            if (!isTaskRoot) {
                finish()
            } else if (intent.extras?.containsKey("com.from") == true) {
                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while choosing a route still closes the screen.
            finish()
        }
    }
}
