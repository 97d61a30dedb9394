/*
 * ZoneContextListener casts the activity's component to this type to inject a ZoneActivity.
 */
package app.ui.activity;

import in.quaralix.prep.ui.component.zone.ZoneActivity;

public interface ZoneComponent {

    void injectZoneActivity(ZoneActivity zoneActivity);
}
