/*
 * Context-available callback that injects its SolutionBaseActivity once, guarded by the activity's
 * injected flag. The activity must be a SolutionModuleActivity and its component a
 * SolutionActivityInjector, or the casts throw.
 */
package app.solution;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

public class SolutionContextListener implements OnContextAvailableListener {
    public final SolutionBaseActivity activity;

    public SolutionContextListener(SolutionBaseActivity activity){
        this.activity=activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        if(!activity.injected){
            activity.injected=true;
            ((SolutionActivityInjector)activity.generatedComponent()).inject((SolutionModuleActivity)activity);
        }
    }
}
