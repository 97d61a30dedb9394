package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import in.quaralix.prep.data.dto.tortera.SkvCourseCategoryDataModel;
import in.quaralix.prep.ui.component.tortera.TorteRaCourseListActivity;

/**
 * Labels each course-list tab with its category title; the tab whose title is the response's
 * default is selected once the tabs are in place (the mediator selects the pager's page after
 * configuring, so the selection is posted).
 */
public final class CourseTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<SkvCourseCategoryDataModel> tabs;
    public final String defaultTab;
    public final TorteRaCourseListActivity activity;

    public CourseTabConfigurator(List<SkvCourseCategoryDataModel> tabs, String defaultTab,
            TorteRaCourseListActivity activity) {
        this.tabs = tabs;
        this.defaultTab = defaultTab;
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        String title = tabs.get(position).getTitle();
        tab.setText(title);
        if (defaultTab != null && !defaultTab.isEmpty() && defaultTab.equals(title)) {
            tab.view.post(tab::select);
        }
    }
}
