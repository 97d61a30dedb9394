package analysis2;

/**
 * Injects dependencies into a SolutionWebViewFragment.
 */
public interface HiltFragmentInjectorThird {
    /**
     * BaseViewBindingFragmentThird calls this at most once per fragment instance.
     */
    void inject(SolutionWebViewFragment fragment);
}
