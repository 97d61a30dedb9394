/*
 * Runnable that asks the fragment's host activity for requested orientation 6. The checkNotNull
 * throws if the fragment is no longer attached to an activity when the runnable runs.
 */
package app.solution;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationRunnable implements Runnable {

   public final SolutionQuestionFragment fragment;

   @Override
   public final void run() {
      Fragment host = this.fragment;
      Activity activity = host.getActivity();
      Intrinsics.checkNotNull(activity);
      activity.setRequestedOrientation(6);
   }

   public OrientationRunnable(SolutionQuestionFragment fragment) {
      this.fragment = fragment;
   }

}
