package app.quiz2;

/**
 * The component returned by HiltBaseFragmentOne.Q() must implement this, or the cast there throws.
 */
public interface ComponentInjectorA {
    void injectFragment(QuizPagerFragment fragment);
}
