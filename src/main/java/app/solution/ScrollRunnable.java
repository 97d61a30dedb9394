/*
 * Runnable that scrolls the question's scroll view to 700 pixels below the bottom of the solution
 * layer; with the layer's bottom at 500, the target is 1200.
 */
package app.solution;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.SolutionQuestionBinding;

public final class ScrollRunnable implements Runnable {

   public final SolutionQuestionFragment fragment;

   @Override
   public final void run() {
      SolutionQuestionFragment fragment = this.fragment;
      NestedScrollView scrollView = ((SolutionQuestionBinding)fragment.getBinding()).scrollView;
      int target = ((SolutionQuestionBinding)fragment.getBinding()).viewSolutionLayer.getBottom() + 700;
      scrollView.scrollTo(0, target);
   }

   public ScrollRunnable(SolutionQuestionFragment fragment) {
      this.fragment = fragment;
   }

}
