package app.ui.fragment;

/**
 * Interface to be implemented by the applications's GeneratedComponentManager so that
 * HiltVmFragment can inject itself.
 *
 */
public interface FragmentInjector {
  /**
   * The object generatedComponent() returns must implement this, or injectOnce fails its cast.
   */
  void injectFragment(WordCloudFragment fragment);}
