/*
 * Caches the views of one filter section header: the section name, a test-indicator group with
 * four counts, a solution-indicator group with three counts, and a nested RecyclerView for the
 * section's questions. Every lookup runs once at construction and uses !!, so the inflated layout
 * must contain every id.
 */
package app.navigator.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R

class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val sectionName: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_filter_section_name)!!
    /**
     * Parent layout of the four test counts below it.
     */
    @JvmField val testIndicator: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_test_indicator_val)!!
    @JvmField val testReviewCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_test_review_count)!!
    @JvmField val attemptedCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_test_attempted_count)!!
    @JvmField val unattemptedCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_test_unattempted_count)!!
    @JvmField val unseenCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_test_unseen_count)!!

    /**
     * Parent layout of the three solution counts below it.
     */
    @JvmField val solutionIndicator: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_solution_indicator_val)!!
    @JvmField val correctCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_sol_correct_count)!!
    @JvmField val incorrectCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_sol_incorrect_count)!!
    @JvmField val unattemptedSolCount: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_sol_unattempted_count)!!

    /**
     * Nested list inside each header row, separate from the outer list of sections.
     */
    @JvmField val questionsList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_test_filter_questions)!!
}
