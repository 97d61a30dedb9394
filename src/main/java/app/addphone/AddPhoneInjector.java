/*
 * Hilt component contract that injects the members of an add-phone activity.
 */
package app.addphone;

import in.quaralix.prep.ui.component.addphone.AddPhoneActivity;

public interface AddPhoneInjector {
    void injectAddPhone(AddPhoneActivity activity);
}
