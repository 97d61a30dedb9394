package app.addphone

import android.view.View
import androidx.lifecycle.viewModelScope
import `in`.quaralix.prep.ui.component.addphone.AddPhoneActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import login.addPhoneCoroutine

/**
 * Shared by several screens; the kind selects the action and target must match it.
 * Kind 0: AddPhoneActivity's submit button. Kind 1: EdgeLiveAllSessionsActivity's toolbar
 * navigation.
 */
class SubmitClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AddPhoneActivity
                val phone = activity.binding.inputField.text?.trim().toString()
                // A mobile number is 10 digits, as on the sign-up form; anything else shows the
                // message in the screen's error line (hidden again by the next edit).
                if (phone.length != 10 || !phone.all { it.isDigit() }) {
                    activity.binding.titleText.text = activity.getString(R.string.error_mobile_invalid)
                    activity.binding.titleText.visibility = View.VISIBLE
                    return
                }
                val model = activity.viewModel as LoginViewModel
                model.viewModelScope.launch { addPhoneCoroutine(model, mapOf("m" to phone)) }
            }
            1 -> (target as EdgeLiveAllSessionsActivity).finishOrReturnHome()
            2 -> (target as app.solution.SolutionQuestionFragment).showSolutionInfo()
        }
    }
}
