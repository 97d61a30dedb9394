package app.tortera;

/**
 * BaseHiltScreenFragment casts its Q() result to this type to inject HomeFragment.
 */
public interface ScreenComponent {

    void inject(TorteRaHomeFragment fragment);
}
