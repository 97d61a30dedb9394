/*
 * Injection entry point that the solution activity's component exposes for SolutionModuleActivity.
 */
package app.solution;

import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;

public interface SolutionActivityInjector {
    void inject(SolutionModuleActivity solutionModuleActivity);
}
