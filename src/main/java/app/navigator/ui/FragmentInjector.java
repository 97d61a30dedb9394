package app.navigator.ui;

public interface FragmentInjector {
  /**
   * The object returned by HiltBaseFragment.generatedComponent() is cast to this type, so that component must
   * implement it.
   */
  void inject(TestFilterFragment moduleFragment);
}
