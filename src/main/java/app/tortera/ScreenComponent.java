package app.tortera;

/**
 * BaseHiltScreenFragment casts its generatedComponent() result to this type to inject HomeFragment.
 */
public interface ScreenComponent {

    void inject(TorteRaHomeFragment fragment);
}
