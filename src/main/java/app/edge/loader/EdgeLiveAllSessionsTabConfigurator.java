/*
 * Gives each all-sessions tab a custom view whose label is the matching section name parsed as
 * HTML.
 */
package app.edge.loader;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import in.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity;
import in.quaralix.regulatory.R;

public final class EdgeLiveAllSessionsTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public final EdgeLiveAllSessionsActivity activity;

    public EdgeLiveAllSessionsTabConfigurator(EdgeLiveAllSessionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        EdgeLiveAllSessionsActivity activity = this.activity;
        tab.setCustomView(R.layout.custom_mocks_tab);
        View view = tab.getCustomView();
        TextView iv = (TextView) view.findViewById(R.id.tab_text);
        // The fromHtml overload with a mode flag exists only from API 24, so older devices use the
        // single-argument form. Section names are indexed by tab position, so there must be one
        // per tab; for example, position 1 reads sectionNames.get(1).
        if (Build.VERSION.SDK_INT >= 24) {
            iv.setText(Html.fromHtml(activity.sectionNames.get(position), Html.FROM_HTML_MODE_LEGACY));
        } else {
            iv.setText(Html.fromHtml(activity.sectionNames.get(position)));
        }
    }
}
