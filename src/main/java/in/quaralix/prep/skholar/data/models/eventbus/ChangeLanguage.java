/*
 * Carries one int, fixed at construction, as an event message object.
 */
package in.quaralix.prep.skholar.data.models.eventbus;

public class ChangeLanguage {
    public int changeLanguage=0;

    public ChangeLanguage(int changeLanguage) {
        this.changeLanguage = changeLanguage;
    }
}
