/*
 * Opens ListGridExpandActivity for the tab at a fixed position of a HomeZoneAdapter. It passes the
 * tab's type and heading, the zone heading, the referrer as fragmentName, and the position as
 * extras, matching mode 0 of the view-all listener.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import in.quaralix.prep.ui.component.viewall.ListGridExpandActivity;

public final class ViewAllExpandListener implements View.OnClickListener {
    public final HomeZoneAdapter host;
    public final int position;

    public ViewAllExpandListener(HomeZoneAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(host.context, ListGridExpandActivity.class);

            // The tab is looked up twice, once for the type and once for the heading.
            intent.putExtra("type", host.tabs.get(position).getType());
            intent.putExtra("zoneheading", host.zoneHeading);
            intent.putExtra("fragmentName", host.referrer);
            intent.putExtra("com.feed.titles", host.tabs.get(position).getHeading());
            intent.putExtra("position", position);

            // Any failure, such as a position past the end of the tab list, is printed, and no
            // screen opens.
            host.context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
