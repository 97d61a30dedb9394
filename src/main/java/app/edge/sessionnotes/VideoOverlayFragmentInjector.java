/*
 * VideoOverlayInjectedFragment casts its component to this to inject LiveSessionNotesFragment.
 */
package app.edge.sessionnotes;

public interface VideoOverlayFragmentInjector {
    void inject(LiveSessionNotesFragment liveSessionNotesFragment);
}
