/*
 * One click listener serving two screens, picked by kind: 0 sets the podcast list's sheet to state
 * 3, and any other value hides a ZoneFragment's overlay and fetches its data again.
 */
package app.podcast;

import android.view.View;

import in.quaralix.prep.ui.component.podcast.PodCastListActivity;

import app.ui.binding.FragmentZoneBinding;

import zone.ZoneFragment;

public final class PodCastClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, a PodCastListActivity for 0 and a ZoneFragment otherwise, or the
     * cast throws ClassCastException.
     */
    public PodCastClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                PodCastListActivity podCastListActivity = (PodCastListActivity) target;
                podCastListActivity.getSheetBehavior().setState(3);
            }
            default -> {
                ZoneFragment zoneFragment = (ZoneFragment) target;
                ((FragmentZoneBinding) zoneFragment.getViewBinding()).overlayLayout.setVisibility(View.GONE);
                zoneFragment.fetchData(false);
            }
        }
    }
}
