/*
 * Injection entry point that Hilt components expose for RatingCardFragment.
 */
package app.currentaffairs.share;

public interface ViewFragmentInjector {
    public void inject(RatingCardFragment fragment);

}
