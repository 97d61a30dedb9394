/*
 * Declares the one call that injects an EdgeFragment's dependencies.
 */
package app.base;

public interface FragmentInjector {
  public void injectEdgeFragment(EdgeFragment edgeFragment);
}
