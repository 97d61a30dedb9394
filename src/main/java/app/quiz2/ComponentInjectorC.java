package app.quiz2;

/**
 * The component returned by HiltBaseFragmentThree.generatedComponent() must implement this, or the cast there
 * throws.
 */
public interface ComponentInjectorC {
    void injectFragment(QuizSolutionFragment fragment);
}
