/*
 * Switch listener that toggles reattempt mode on the solution screen and rebuilds the question
 * pager. It requires the data handler and the intent extras to exist, and it acts only when the
 * handler reports a positive count for the test flag. It then records the mode on the handler and
 * resets the activity's filtered questions and section map from the full data. Finally it
 * publishes the filtered list as the current question info and installs a fresh QuizPagerAdapter
 * before returning to the saved question position.
 */
package app.solution;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.answer.QuizPagerAdapter;

import app.ui.AppConstants;

import app.ui.binding.DashboardBinding;

import in.quaralix.prep.data.dto.test.SectionKeyValue;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.data.manipulation.TestManipulatedModel;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;
import in.quaralix.prep.views.LoopViewPager;

import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class ReattemptToggleListener implements CompoundButton.OnCheckedChangeListener {

   public final SolutionModuleActivity activity;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      SolutionModuleActivity activity = this.activity;
      LargeDataHandler.Companion companion = LargeDataHandler.Companion;
      LargeDataHandler largeDataHandler = companion.getLargeDataHandler();
      // These checks sit outside the try, so a missing handler or missing extras throws to the
      // caller instead of being swallowed.
      Intrinsics.checkNotNull(largeDataHandler);
      Bundle extras = activity.getIntent().getExtras();
      Intrinsics.checkNotNull(extras);
      String isTestKey = AppConstants.isTestKey;
      // With a count of zero or less, the toggle changes nothing at all.
      if (largeDataHandler.getCount(extras.getBoolean(isTestKey)) > 0) {
         try {
            activity.changedIndices.clear();
            // Checked turns reattempt on and sets the fab's visibility to 8; unchecked turns it
            // off and sets visibility to 0.
            if (checked) {
               LargeDataHandler instance = companion.getInstance();
               if (instance != null) {
                  instance.setReAttampt1(true);
               }

               ((DashboardBinding)activity.getBinding()).fab.setVisibility(8);
            } else {
               LargeDataHandler instance = companion.getInstance();
               if (instance != null) {
                  instance.setReAttampt1(false);
               }

               ((DashboardBinding)activity.getBinding()).fab.setVisibility(0);
            }

            // The filtered list is refilled from testQuestions before it is published as the
            // current question info, so every toggle drops any earlier filtering.
            activity.filteredQuestions.clear();
            activity.filteredQuestions.addAll(activity.testQuestions);
            activity.sectionMap.clear();
            TreeMap<Integer, SectionKeyValue> sectionMap = activity.sectionMap;
            LargeDataHandler instance = companion.getInstance();
            TestManipulatedModel testManipulation;
            if (instance != null) {
               testManipulation = instance.getTestManipulation();
            } else {
               testManipulation = null;
            }

            Intrinsics.checkNotNull(testManipulation);
            sectionMap.putAll(testManipulation.getQuestionSet());
            LargeDataHandler currentInstance = companion.getInstance();
            if (currentInstance != null) {
               currentInstance.setCurrentQuestionInfo(activity.filteredQuestions);
            }

            LoopViewPager viewPager = ((DashboardBinding)activity.getBinding()).loopViewPager;

            // An adapter failure is swallowed here on its own, so setCurrentItem below still runs
            // on whatever adapter the pager already has.
            try {
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               Context applicationContext = activity.getApplicationContext();
               Bundle intentExtras = activity.getIntent().getExtras();
               Intrinsics.checkNotNull(intentExtras);
               boolean isTest = intentExtras.getBoolean(isTestKey);
               viewPager.setAdapter(new QuizPagerAdapter(fragmentManager, applicationContext, isTest));
            } catch (Exception e) {
               ;
            }

            ((DashboardBinding)activity.getBinding()).loopViewPager.setCurrentItem(activity.currentQuestionPosition);
         } catch (Exception e) {
            ;
         }

      }
   }

   public ReattemptToggleListener(SolutionModuleActivity activity) {
      this.activity = activity;
   }

}
