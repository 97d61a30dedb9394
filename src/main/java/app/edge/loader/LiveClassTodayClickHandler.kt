/*
 * Handles a click in one of two ways, picked by the action code. Action 0 treats the target as the
 * today-class list and opens the upgrade screen for its plan. Any other value treats it as the
 * speed improvement test screen and moves to the next question. The casts throw when the target
 * does not fit the action.
 */
package app.edge.loader

import android.content.Intent
import android.view.View
import app.base2.BaseActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity
import `in`.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity

/**
 *
 * Handling click events from upgrade button
 * Handling click events from next button
 */
class LiveClassTodayClickHandler(
    val target: BaseActivity<*, *>,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            //case when clicking from upgrade button
            0 -> {
                with(target as EdgeLiveTodayClassListActivity) {
                    // Returns early when there is no model or no payment info, so the non-null
                    // asserts below cannot meet null.
                    if (todayModel == null || todayModel!!.paymentinfo == null) {
                        return
                    }
                    // Index 3 holds the plan type; it must exist and be longer than four
                    // characters, so a four-character plan opens nothing.
                    if (todayModel!!.paymentinfo!!.size > 3 &&
                         (todayModel!!.paymentinfo!![3] as String).length > 4)
                    {
                        startActivity(
                            Intent(
                                this@LiveClassTodayClickHandler.target as EdgeLiveTodayClassListActivity,
                                TestUpgradeActivity::class.java
                            ).putExtra("liveclass", true)
                                .putExtra(
                                    "plan.type",
                                     todayModel!!.paymentinfo!![3] as String
                                )
                        )
                    }
                }
            }
            else -> {
                // case for clicking from next button
                with ( target as SpeedImprovementTestActivity ) {
                    goToNextQuestion(false)
                }
            }
        }
    }
}
