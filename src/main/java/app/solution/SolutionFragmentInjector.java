/*
 * Injection entry point that the fragment component exposes for SolutionQuestionFragment.
 */
package app.solution;

public interface SolutionFragmentInjector {
    void inject(SolutionQuestionFragment solutionQuestionFragment);
}
