/*
 * Labels each tab of a TabLayoutMediator-driven tab strip with a custom view whose text comes from
 * the analytics response's tab list, matched by position.
 */
package app.analytics.load;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import in.quaralix.prep.data.dto.analytics.AnalysisBaseModel;
import in.quaralix.regulatory.R;

public final class AnalysisTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final AnalysisBaseModel responseModel;

    public AnalysisTabConfigurator(AnalysisBaseModel responseModel) {
        this.responseModel = responseModel;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AnalysisBaseModel responseModel = this.responseModel;
        tab.setCustomView(R.layout.row_custom_analytics_tabview);
        View view = tab.getCustomView();
        TextView iv = (TextView) view.findViewById(R.id.tab_analytics_text);
        // position indexes responseModel.analyticsModel.tabs directly, so the mediator's page
        // count must not exceed that list's size; for example, tab 2 shows tabs.get(2).title.
        iv.setText(responseModel.analyticsModel.tabs.get(position).title);
    }
}
