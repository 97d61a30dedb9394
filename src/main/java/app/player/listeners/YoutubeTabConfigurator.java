package app.player.listeners;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosItem;
import in.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosModel;
import in.quaralix.regulatory.R;

import java.util.List;

/**
 * Configures one tab in the TabLayout.
 * Applies a custom view layout and sets the tab title text.
 */
public final class YoutubeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    @NonNull public final YoutubeAllVideosModel model;

    public YoutubeTabConfigurator(@NonNull YoutubeAllVideosModel model) {
        this.model = model;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The custom view is applied first so the following findViewById can find tab_text inside
        // it.
        tab.setCustomView(R.layout.custom_mocks_tab);
        TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_text);
        String tabName = null;
        // tabName is left empty when the item list is null or the item at this position is null.
        List<YoutubeAllVideosItem> itemlist = model.getItemlist();
        if (itemlist != null) {
            YoutubeAllVideosItem item = itemlist.get(position);
            if (item != null) {
                tabName = item.getTabname();
            }
        }
        if (tabName == null) {
            tabName = "";
        }
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tabTextView.setText(Html.fromHtml(tabName, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tabTextView.setText(Html.fromHtml(tabName) );
        }
    }
}
