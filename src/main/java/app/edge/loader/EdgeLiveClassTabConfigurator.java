/*
 * Labels each live-class tab with a custom view showing the title of the tab model at the same
 * position, rendered from HTML.
 */
package app.edge.loader;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import in.quaralix.prep.ui.component.edge.EdgeLiveClassNewActivity;
import in.quaralix.regulatory.R;

public final class EdgeLiveClassTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final EdgeLiveClassNewActivity activity;

    public EdgeLiveClassTabConfigurator(EdgeLiveClassNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        EdgeLiveClassNewActivity activity = this.activity;
        tab.setCustomView(R.layout.custom_mocks_tab);
        View iv = tab.getCustomView();
        TextView tv = (TextView) iv.findViewById(R.id.tab_text);
        // The flagged fromHtml overload exists from API 24, so older releases fall back to the
        // one-argument call. getTabs() is queried for every tab, so its size must cover every
        // position.
        if (Build.VERSION.SDK_INT >= 24) {
            tv.setText(Html.fromHtml(activity.getTabs().get(position).getTitle(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(activity.getTabs().get(position).getTitle()));
        }
    }
}
