package analysis2;

/**
 * Injects dependencies into a DetailedAnalysisFragment.
 */
public interface HiltFragmentInjectorAlt {
    /**
     * BaseViewBindingFragmentAlt calls this at most once per fragment instance.
     */
    void inject(DetailedAnalysisFragment fragment);
}
