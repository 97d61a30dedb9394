/*
 * Next-button handler whose kind picks both the action and the activity type. Kind 0 closes a
 * OneSignalNotificationHandleActivity, opening HomeActivity first when it is the task root. Any
 * other kind, in a TestModuleActivity, marks the current question and launches the answer-marking
 * coroutine. It then either advances the pager or, on the last question, schedules a delayed task.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base2.BaseActivity;

import app.player.listeners.DelayedTaskRunnable;

import app.test.ui.MarkAnswerTrueCoroutine;

import app.ui.binding.DrawerMainBinding;

import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.onesignalnotififctionhandler.OneSignalNotificationHandleActivity;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PagerNextClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public PagerNextClickListener(BaseActivity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            Activity activity = (OneSignalNotificationHandleActivity) target;
            if (!activity.isTaskRoot()) {
               activity.finish();
            } else {
               activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
               activity.finish();
            }
            break;
         }
         default: {
            TestModuleActivity activity = (TestModuleActivity) target;
            // ignore taps while a page change is already running
            if (!activity.isNavigating && activity.isPagerIdle()) {
               // The flag is set before any work so taps that arrive during the page change are
               // dropped.
               activity.isNavigating = true;
               activity.setQuestionMarked(((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem(), true);
               // Runs on the activity's lifecycle scope, so the coroutine is cancelled if the
               // activity is destroyed; it is scheduled immediately and does not block this click.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                       CoroutineStart.DEFAULT, (scope, continuation) -> new MarkAnswerTrueCoroutine(activity).markAnswerTrue(continuation));
               // Last-page test: with 10 questions, item 9 gives 9 + 1 == 10, so a
               // DelayedTaskRunnable of kind 1 runs after 250 ms on the main thread. isNavigating
               // stays true on that path, so this listener ignores further taps until something
               // else clears it.
               if (((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1 == activity.questions.size()) {
                  new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunnable(activity, 1), 250L);
               } else {
                  ((DrawerMainBinding) activity.getBinding()).loopPager.setCurrentItem(
                          ((DrawerMainBinding) activity.getBinding()).loopPager.getCurrentItem() + 1, true);
                  activity.isNavigating = false;
               }
            }
            break;
         }
      }
   }
}
