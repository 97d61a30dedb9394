package app.fragments;

/**
 * Implemented by the fragment component; injects the word-list and tips fragments.
 */
public interface WordFragmentsInjector {
    void injectAlphabetListFragment(AlphabetListFragment fragment);

    void injectHtmlDataFragment(HtmlDataFragment fragment);

    void injectTipsFragment(TipsFragment fragment);

    void injectWordListFragment(WordListFragment fragment);

    void injectWordDetailsFragment(WordDetailsFragment fragment);
}
