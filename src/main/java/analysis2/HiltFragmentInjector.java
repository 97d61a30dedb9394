package analysis2;

/**
 * Injects dependencies into an EldeToFragment.
 */
public interface HiltFragmentInjector {
    /**
     * BaseViewBindingFragment calls this at most once per fragment instance.
     */
    void inject(EldeToFragment fragment);
}
