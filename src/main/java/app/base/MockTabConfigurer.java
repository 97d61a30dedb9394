/*
 * Fills each tab built by TabLayoutMediator with a custom view whose text is the HTML-rendered
 * title of the course at that tab's position in the owning EdgeFragment's courses list.
 */
package app.base;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.quaralix.regulatory.R;

public final class MockTabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final EdgeFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        EdgeFragment owner = this.fragment;
        tab.setCustomView(R.layout.custom_mocks_tab);
        // The custom view is the one just inflated from custom_mocks_tab. From API 24 its text
        // uses the flags overload of Html.fromHtml, and the single-argument form below that;
        // position must index into courses.
        View view = tab.getCustomView();
        ((TextView) view.findViewById(R.id.tab_text)).setText(
            Build.VERSION.SDK_INT >= 24 ?
                Html.fromHtml(owner.courses.get(position).getTitle(), 0)
                    : Html.fromHtml(owner.courses.get(position).getTitle())
        );

    }

    public MockTabConfigurer(EdgeFragment edgeFragment) {
        this.fragment = edgeFragment;
    }
}
