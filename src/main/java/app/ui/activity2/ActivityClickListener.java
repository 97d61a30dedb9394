/*
 * Routes a view click to a back action on its owning activity, chosen by the tag given at
 * construction.
 */
package app.ui.activity2;

import android.view.View;

import app.base2.BaseActivity;

import in.quaralix.prep.ui.component.about.AboutActivity;
import in.quaralix.prep.ui.component.mock.MockTestSectionListActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object owner;
    public final int tag;

    public ActivityClickListener(BaseActivity baseActivity, int value) {
        this.tag = value;
        this.owner = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Tag 0 requires an AboutActivity owner; any other tag requires a
        // MockTestSectionListActivity, or the cast throws ClassCastException.
        switch (this.tag) {
            case 0:
                ((AboutActivity) this.owner).onBackPressed();
                return;
            default:
                ((MockTestSectionListActivity) this.owner).navigateBack();
                return;
        }
    }
}
