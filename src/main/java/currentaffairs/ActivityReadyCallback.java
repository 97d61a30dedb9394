/*
 * Lets the generated component take a CurrentAffairsActivity once that activity's context exists.
 */
package currentaffairs;

import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;

public interface ActivityReadyCallback {
    void onComponentReady(CurrentAffairsActivity activity);
}
