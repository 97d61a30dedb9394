/*
 * Click handler for back-style navigation. For type 0, a DiscussActivity either just finishes, or
 * starts HomeActivity and then finishes when it is the root of its task. For every other type, the
 * TorteRaActivity decides through finishOrGoHome.
 */
package app.discuss;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base2.BaseActivity;
import in.quaralix.prep.ui.component.discuss.DiscussActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.tortera.TorteRaActivity;

/**
 * Type 0 expects a DiscussActivity target and any other type a TorteRaActivity. A mismatch
 * throws ClassCastException on click.
 */
public final class NavigationClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;

    /**
     * Accepts any BaseActivity, but the concrete type must match type, because onClick casts it
     * later.
     */
    public NavigationClickListener(BaseActivity discussActivity, int type)
    {
        this.type = type;
        this.target = discussActivity;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent;
        Activity activityTarget;
        switch (type)
        {
            case 0:
            {
                DiscussActivity discussActivity = (DiscussActivity) target;
                int DEFAULT_TAB = DiscussActivity.defaultTab;
                // A non-root activity has something under it in the task, so finishing is enough
                // to return to it.
                if (!discussActivity.isTaskRoot())
                {
                    discussActivity.finish();
                    return;
                }
                else
                {
                    // As task root there is nothing underneath, so HomeActivity is started first
                    // and finishing then leaves the home screen showing.
                    intent = new Intent(discussActivity.getApplicationContext(), HomeActivity.class);
                    activityTarget = discussActivity;

                    activityTarget.startActivity(intent);
                    discussActivity.finish();
                    return;
                }
            }

            default:
                 TorteRaActivity torteRaActivity = (TorteRaActivity) target;
                 int defaultFlag = TorteRaActivity.defaultFlag;

                 // Whether to finish or go home is left to TorteRaActivity's own logic.
                 torteRaActivity.finishOrGoHome();
        }
    }
}
