/*
 * Injection entry point that HiltLessonFragment casts its component to, so it can fill a
 * StrengthAnalyticsFragment.
 */
package analytics;

public interface LessonInjector {
    void inject(StrengthAnalyticsFragment strengthAnalyticsFragment);
}
