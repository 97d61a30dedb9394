/*
 * Runnable that scrolls a solution question's scroll view fully in direction 33. It reads the
 * binding when run, so the fragment must still have its view.
 */
package app.solution;

import app.ui.binding.SolutionQuestionBinding;

public final class FragmentRefreshRunnable implements Runnable {

   public final SolutionQuestionFragment fragment;

   @Override
   public final void run() {
      SolutionQuestionFragment fragment = this.fragment;
      // 33 is the upward focus direction
      ((SolutionQuestionBinding)fragment.getBinding()).scrollView.fullScroll(33);
   }

   public FragmentRefreshRunnable(SolutionQuestionFragment fragment) {
      this.fragment = fragment;
   }

}
