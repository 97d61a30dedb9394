package app.quiz2;

/**
 * The component returned by HiltBaseFragmentFour.generatedComponent() must implement this, or the cast there
 * throws.
 */
public interface ComponentInjectorD {
    void injectFragment(ZenraNixPagerFragment fragment);
}
