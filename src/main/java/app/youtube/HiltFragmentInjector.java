/*
 * Hilt component interface that HiltFragmentBase casts to for injection.
 */
package app.youtube;

public interface HiltFragmentInjector {
    void inject(YoutubeVideosFragment youtubeVideosFragment);

}
