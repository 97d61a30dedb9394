/*
 * Maps a date chosen in the picker to its position in items and opens the test for that position,
 * showing a toast when no entry matches.
 */
package app.solution;

import android.widget.Toast;

import app.ui.DatePickerDialog;

import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

import java.util.ArrayList;

public final class NewsDateListener implements DatePickerDialog.DateSetListener {

   public final ArrayList items;
   public final SolutionModuleActivity activity;

   @Override
   public final void onDateSet(String value) {
      ArrayList items = this.items;
      SolutionModuleActivity activity = this.activity;
      // Splits on "-" and rejoins only the first three parts, so "a-b-c-d" is looked up as
      // "a-b-c"; a value with fewer than three parts throws here.
      int id = items.indexOf((String) kotlin.text.StringsKt.split(value, new String[]{"-"}, false, 0).get(0) + "-"
            + (String) kotlin.text.StringsKt.split(value, new String[]{"-"}, false, 0).get(1) + "-"
            + (String) kotlin.text.StringsKt.split(value, new String[]{"-"}, false, 0).get(2));
      if (id != -1) {
         activity.openTestForDate(id);
      } else {
         Toast.makeText(activity, "Could not fetch news for '" + value + "'", Toast.LENGTH_SHORT).show();
      }

   }

   public NewsDateListener(ArrayList items, SolutionModuleActivity activity) {
      this.items = items;
      this.activity = activity;
   }

}
