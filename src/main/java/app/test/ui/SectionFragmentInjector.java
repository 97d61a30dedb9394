/*
 * Lets a generated component inject dependencies into a TestQuestionFragment.
 */
package app.test.ui;

public interface SectionFragmentInjector {
    void inject(TestQuestionFragment fragment);
}
