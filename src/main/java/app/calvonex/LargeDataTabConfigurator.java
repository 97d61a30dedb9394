/*
 * Labels each tab of a TabLayoutMediator with text taken from the lesson data list held by the
 * LargeDataHandler singleton; tab i reads list element i * 2.
 */
package app.calvonex;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.quaralix.prep.data.dto.edge.VideoLessonModel;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.regulatory.R;

import java.util.List;

public final class LargeDataTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Has no fields, so one shared instance serves every mediator.
     */
    public static final LargeDataTabConfigurator INSTANCE = new LargeDataTabConfigurator();

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        VideoLessonModel videoLessonModel;
        int defaultIndex = CalvoNexFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        // Each tab gets the custom_mocks_tab layout as its custom view; the label goes into its
        // tab_text view.
        tab.setCustomView(R.layout.custom_mocks_tab);
        View customView = tab.getCustomView();
        kotlin.jvm.internal.Intrinsics.checkNotNull(customView);
        TextView textView = (TextView) customView.findViewById(R.id.tab_text);
        String str = null;
        // A null handler, model or list leaves str null on its way to Intrinsics.checkNotNull.
        LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
        if (instance != null) {
            videoLessonModel = instance.getVideoLessonModel();
        } else {
            videoLessonModel = null;
        }
        if (videoLessonModel != null) {
            List<Object> baseLessonsDataList = videoLessonModel.getBaseLessonsDataList();
            if (baseLessonsDataList != null) {
                // Example: tabs 0, 1 and 2 read elements 0, 2 and 4; a list with fewer than 2i + 1
                // elements makes get throw IndexOutOfBoundsException.
                Object obj = baseLessonsDataList.get(i * 2);
                if (obj != null) {
                    str = obj.toString();
                }
            }
        }
        // Throws NullPointerException when any step above left str null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        textView.setText(str);
    }
}
