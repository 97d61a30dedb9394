/*
 * PlayerControlInjectedFragment casts its component to this to inject LiveClassAllSessionFragment.
 */
package app.edge.sessionnotes;

public interface PlayerControlFragmentInjector {
    void inject(LiveClassAllSessionFragment liveClassAllSessionFragment);
}
