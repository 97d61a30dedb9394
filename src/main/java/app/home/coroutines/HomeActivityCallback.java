/*
 * Component contract that performs member injection into a HomeActivity instance.
 */
package app.home.coroutines;

import in.quaralix.prep.ui.component.home.HomeActivity;

public interface HomeActivityCallback {
    void injectActivity(HomeActivity activity);
}
