package app.currentaffairs;

/**
 * Injects dependencies into {@link CurrentAffairsFragment}.
 */
public interface BindingFragmentInjector {
    /**
     * Hilt entry point used by BindingFragmentBase.inject.
     */
    void inject(CurrentAffairsFragment currentAffairsFragment);
}
