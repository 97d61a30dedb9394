/*
 * ScrollListInjectedFragment casts its component to this to inject LiveClassDetailFragment.
 */
package app.edge.sessionnotes;

public interface ScrollListFragmentInjector {
    void inject(LiveClassDetailFragment liveClassDetailFragment);
}
