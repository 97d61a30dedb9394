/*
 * Runnable that scrolls the question's scroll view far down, to four times the sum of the bottoms
 * of the solution layer, the solution card and the list. It ignores any exception, such as a
 * missing binding.
 */
package app.solution;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.SolutionQuestionBinding;

public final class ScrollToBottomRunnable implements Runnable {

    public final SolutionQuestionFragment fragment;

    @Override
    public final void run() {
        SolutionQuestionFragment fragment = this.fragment;

        try {
            NestedScrollView scrollView = ((SolutionQuestionBinding)fragment.getBinding()).scrollView;
            // Example: bottoms of 100, 300 and 500 give 400 + 1200 + 2000 = 3600.
            int offset = ((SolutionQuestionBinding)fragment.getBinding()).viewSolutionLayer.getBottom() * 4;
            int target = offset + ((SolutionQuestionBinding)fragment.getBinding()).solutionCard.getBottom() * 4;
            target += ((SolutionQuestionBinding)fragment.getBinding()).recyclerView.getBottom() * 4;
            scrollView.scrollTo(0, target);
        } catch (Exception e) {
            ;
        }

    }

    public ScrollToBottomRunnable(SolutionQuestionFragment fragment) {
        this.fragment = fragment;
    }

}
