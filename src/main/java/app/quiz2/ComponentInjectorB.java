package app.quiz2;

/**
 * The component returned by HiltBaseFragmentTwo.generatedComponent() must implement this, or the cast there throws.
 */
public interface ComponentInjectorB {
    void injectFragment(QuizQuestionFragment fragment);
}
