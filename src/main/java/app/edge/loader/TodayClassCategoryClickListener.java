/*
 * Opens the category picker for the today's-classes screen, with the subject at the activity's
 * selected index preselected.
 */
package app.edge.loader;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.DialogUtils;
import databinding.ActivityLiveTodayClassListBinding;
import in.quaralix.prep.ui.component.edge.EdgeLiveTodayClassListActivity;

import java.util.ArrayList;
import java.util.List;

public final class TodayClassCategoryClickListener implements View.OnClickListener {

    public final EdgeLiveTodayClassListActivity activity;

    public TodayClassCategoryClickListener(EdgeLiveTodayClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EdgeLiveTodayClassListActivity activity = this.activity;
        List<String> list = activity.subjectList;
        // Without a subject list, or when selectedIndex is past its end (for example, index 3 of a
        // 3-item list), the click is ignored.
        if (list == null || list.size() <= activity.selectedIndex) {
            return;
        }
        RelativeLayout rlCategoryName = ((ActivityLiveTodayClassListBinding) activity.getViewBinding()).rlCategoryName;
        // An empty array is passed as the picker's batch argument.
        String[] batch = new String[0];
        String selected = activity.subjectList.get(activity.selectedIndex);
        try {
            DialogUtils dialog = DialogUtils.getInstance();
            // subjectList is cast to ArrayList here; a failed cast or any picker error is caught
            // and printed, so no picker appears.
            dialog.showCategoryPicker(rlCategoryName, activity, batch, activity, selected, (ArrayList<String>) activity.subjectList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
