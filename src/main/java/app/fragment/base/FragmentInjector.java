/*
 * Lets a generated component inject dependencies into a LessonAndTestTabFragment.
 */
package app.fragment.base;

public interface FragmentInjector {
    void inject(LessonAndTestTabFragment fragment);
}
