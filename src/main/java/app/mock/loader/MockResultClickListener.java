/*
 * Click listener shared by two screens and selected by kind. Kind 0 leaves a MockFrameActivity,
 * going to HomeActivity when it was launched from a notification and otherwise calling its
 * exitToHome. Any other kind builds a score message for a SolutionModuleActivity from the quiz
 * held by the LargeDataHandler singleton, reading total, question count and time taken through
 * separate null-checked lookups, and shows it with DialogUtils.showAutoSubmitDialog.
 */
package app.mock.loader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;

import app.ui.DialogUtils;

import in.quaralix.prep.data.dto.currentaffairs.QuizDataModel;
import in.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.mock.MockFrameActivity;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MockResultClickListener implements View.OnClickListener {
   /**
    * 0 selects the exit action and any other value the score dialog; the target must match the
    * kind or the cast in onClick throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public MockResultClickListener(BaseActivity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Used as a boolean: 1 when the launch intent carries from_notification.
      int fromNotification = 0;
      switch (kind) {
      case 0: {
         MockFrameActivity activity = (MockFrameActivity) this.target;
         Intent intent = activity.getIntent();
         if (intent != null) {
            Bundle extras = intent.getExtras();
            // Only the key's presence matters; its value is not read.
            if (extras != null && extras.containsKey("from_notification")) {
               fromNotification = 1;
            }
         }
         if (fromNotification != 0) {
            activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
            // Finishing this activity after starting HomeActivity removes it from the back stack.
            activity.finish();
         } else {
            activity.exitToHome();
         }
         return;
      }
      default: {
         // Shows the quiz score together with the time taken
         SolutionModuleActivity activity = (SolutionModuleActivity) this.target;
         LargeDataHandler.Companion companion = LargeDataHandler.Companion;
         LargeDataHandler instance = companion.getInstance();
         Integer timeTaken = null;
         QuizOnDateModel quizModel;
         Integer elapsed;
         // Time taken is null when the singleton, its quiz model or the value itself is missing.
         if (instance != null && (quizModel = instance.getQuizOnDateModel()) != null) {
            elapsed = quizModel.getTimeTaken();
         } else {
            elapsed = null;
         }
         // A missing time and times up to 59 seconds are shown as raw seconds; 60 and above are
         // split into hours, minutes and seconds in the else branch.
         if (elapsed == null || elapsed.intValue() <= 59) {
            StringBuilder builder = new StringBuilder().append("You have scored ");
            LargeDataHandler totalHandler = companion.getInstance();
            QuizOnDateModel totalModel;
            Integer total;
            if (totalHandler != null && (totalModel = totalHandler.getQuizOnDateModel()) != null) {
               total = totalModel.getTotal();
            } else {
               total = null;
            }
            // StringBuilder.append(Object) writes a null reference as the text null, so a missing
            // total appears as null in the message.
            StringBuilder withTotal = builder.append(total).append(" out of ");
            LargeDataHandler countHandler = companion.getInstance();
            QuizOnDateModel countModel;
            List<QuizDataModel> qdata;
            Integer questionCount;
            if (countHandler != null && (countModel = countHandler.getQuizOnDateModel()) != null
                  && (qdata = countModel.getQdata()) != null) {
               // The question count is the size of the qdata list, so a quiz with 20 entries gives
               // out of 20.
               questionCount = qdata.size();
            } else {
               questionCount = null;
            }
            StringBuilder withCount = withTotal.append(questionCount).append(" in ");
            LargeDataHandler timeHandler = companion.getInstance();
            if (timeHandler != null) {
               QuizOnDateModel timeModel = timeHandler.getQuizOnDateModel();
               if (timeModel != null) {
                  timeTaken = timeModel.getTimeTaken();
               }
            }
            // Example: total 8, 10 questions and 45 seconds give You have scored 8 out of 10 in 45
            // Seconds.
            String message = withCount.append(timeTaken).append(" Seconds").toString();
            DialogUtils.getInstance().showAutoSubmitDialog(activity, message, activity, false);
         } else {
            StringBuilder builder = new StringBuilder().append("You have scored ");
            LargeDataHandler totalHandler = companion.getInstance();
            QuizOnDateModel totalModel;
            Integer total;
            if (totalHandler != null && (totalModel = totalHandler.getQuizOnDateModel()) != null) {
               total = totalModel.getTotal();
            } else {
               total = null;
            }
            StringBuilder withTotal = builder.append(total).append(" out of ");
            LargeDataHandler countHandler = companion.getInstance();
            QuizOnDateModel countModel;
            List<QuizDataModel> qdata;
            Integer questionCount;
            if (countHandler != null && (countModel = countHandler.getQuizOnDateModel()) != null
                  && (qdata = countModel.getQdata()) != null) {
               questionCount = qdata.size();
            } else {
               questionCount = null;
            }
            StringBuilder withCount = withTotal.append(questionCount).append(" in ");
            new ArrayList<>();
            LargeDataHandler timeHandler = companion.getInstance();
            if (timeHandler != null) {
               QuizOnDateModel timeModel = timeHandler.getQuizOnDateModel();
               if (timeModel != null) {
                  timeTaken = timeModel.getTimeTaken();
               }
            }
            // Unboxes the time taken; this branch is reached when the first read gave 60 or more.
            int seconds = timeTaken;
            // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds; 125 seconds gives 0
            // hours, 2 minutes and 5 seconds.
            int hours = seconds / 3600;
            int minutes = seconds % 3600 / 60;
            int remainingSeconds = seconds % 60;
            String duration;
            // With at least one hour the seconds are dropped, so 3725 becomes 1 Hours 2 Minutes;
            // under an hour 125 becomes 2 Minutes 5 Seconds with a trailing space. The format
            // string is built by concatenation and given no arguments.
            if (hours > 0) {
               duration = String.format(hours + " Hours " + minutes + " Minutes", Arrays.copyOf(new Object[0], 0));
            } else {
               duration = String.format(minutes + " Minutes " + remainingSeconds + " Seconds ", Arrays.copyOf(new Object[0], 0));
            }
            // Example: total 8, 10 questions and 125 seconds give You have scored 8 out of 10 in 2
            // Minutes 5 Seconds followed by a space.
            String message = withCount.append(duration).toString();
            DialogUtils.getInstance().showAutoSubmitDialog(activity, message, activity, false);
         }
         return;
      }
      }
   }
}
