/*
 * Declares the hook that injects dependencies into a WordCloudFragment2.
 */
package app.ui.fragment;

public interface ActivityInjector {
    void injectActivity(WordCloudFragment2 fragment2);
}
