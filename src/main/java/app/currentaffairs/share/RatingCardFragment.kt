/*
 * Shows a rating card as a dialog fragment, with five stars preset and an "n/total" counter built
 * from the "index_key" and "total" arguments. The submit tap goes to CardClickListener with index
 * 0, and rating changes go to RatingChangeListener. As a DialogController, it receives
 * showMessage: when added, that marks the rating as displayed and emits CloseRequest, then it
 * sends the feedback through the view model. Each resume also marks the rating as displayed and
 * emits ResumeRequest on AppDispatchers.summaryApi.
 */
package app.currentaffairs.share

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.DialogController
import app.ui.binding.RatingCardBinding
import events.AppDispatchers
import events.CloseRequest
import events.ResumeRequest
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

class RatingCardFragment : BindingHiltDialogFragment<RatingCardBinding, CurrentAffairsViewModel>(), DialogController {

    private val indexKey = "index_key"

    companion object {
        /** The zero the Java listeners of this card read. */
        const val DEFAULT_VALUE = 0
    }

    override fun inflateBinding() = RatingCardBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<CurrentAffairsViewModel> {
        return CurrentAffairsViewModel::class.java
    }

    override fun setupListeners() {

        binding.ratingbar.rating = 5.0f
        // CardClickListener compares this label against exactly "5.0" to choose the Play Store
        // prompt.
        binding.ratingCountText.text = "5.0"

        // requireArguments throws if there are no arguments, and a missing key reads as 0; for
        // example index 4 with total 12 gives "5/12".
        val spanSize = (requireArguments().getInt(indexKey) + 1).toString()
        val textSpan = SpannableString(spanSize + "/" + requireArguments().getInt("total"))

        textSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.white_permenant)),
                0, spanSize.length, 0)
        textSpan.setSpan(RelativeSizeSpan(1.2f), 0, spanSize.length, 0)
        try {
            textSpan.setSpan(RelativeSizeSpan(0.9f), spanSize.length, textSpan.length, 0)
        } catch (ex: Exception) {
            textSpan.setSpan(RelativeSizeSpan(0.9f), spanSize.length, spanSize.length + 1, 0)
        }
        binding.totalArticleTv.text = textSpan

        binding.submitLayout.setOnClickListener(CardClickListener(this,0))
        binding.ratingbar.onRatingBarChangeListener = RatingChangeListener(this)

    }

    override fun setupObservers() {

    }
    override fun onResume() {
        super.onResume()
        // The flag is set again on every resume, not only on first display.
        LargeDataHandler.getInstance()?.setRatingDisplay(requireActivity(), true)
        lifecycleScope.launch { AppDispatchers.summaryApi.emit(ResumeRequest(true)) }
    }

    /**
     * Left empty, so calls to dismiss() do not close this fragment.
     */
    override fun dismiss() {
    }

    override fun showMessage(rating: String, message: String) {
        try {
            // The isAdded check keeps requireContext from throwing when the fragment is detached.
            if (isAdded) {
                try {
                    LargeDataHandler.getInstance()?.setRatingDisplay(requireContext(), true)
                    lifecycleScope.launch { AppDispatchers.summaryApi.emit(CloseRequest(true)) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            val feedback = message!!
            with (viewModel) {
                // The feedback is sent in viewModelScope, so it is not tied to this fragment's
                // lifecycle; any exception above is silently dropped.
                viewModelScope.launch {
                    ratingImproveFetch("https://u1.example/exams/log/playstore.cgi", feedback)
                }
            }
        } catch (ex: Exception) {
        }
    }
}
