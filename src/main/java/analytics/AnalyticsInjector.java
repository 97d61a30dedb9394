/*
 * Injection entry point that HiltAnalyticsFragment casts its component to, so it can fill a
 * ProgressTrackerFragment.
 */
package analytics;

public interface AnalyticsInjector {
    void injectProgressTrackerFragment(ProgressTrackerFragment progressTrackerFragment);
}
