/*
 * Declares the single injection entry point a component uses to fill a HomeFragment.
 */
package app.home;

public interface FragmentInjector {
   void inject(HomeFragment fragment);
}
