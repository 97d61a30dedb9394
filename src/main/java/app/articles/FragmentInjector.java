/*
 * Injection entry point the generated component is cast to; inject16 fills in an ArticlesFragment.
 */
package app.articles;

public interface FragmentInjector {
    void inject16(ArticlesFragment fragment);
}
