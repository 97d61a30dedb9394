package analytics;

/**
 * HiltFragmentBase casts the component returned by generatedComponent() to this type to inject AnalyticsFragment.
 */
public interface ComponentInjector {
    void injectAnalyticsFragment(AnalyticsFragment analyticsFragment);
}
