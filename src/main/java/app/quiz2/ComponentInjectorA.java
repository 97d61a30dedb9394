package app.quiz2;

/**
 * The component returned by HiltBaseFragmentOne.generatedComponent() must implement this, or the cast there throws.
 */
public interface ComponentInjectorA {
    void injectFragment(QuizPagerFragment fragment);
}
